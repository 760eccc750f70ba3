/*
 * Maps a ModalWithTitleAndButtonRendererButton to a structure with one optional key,
 * buttonRenderer, whose value is read and written by PurpleButtonRendererSerializer.
 * ModalWithTitleAndButtonRendererSerializer uses this for its button element. Decoding either
 * reads the lone element directly or loops over decoder-supplied indices until DECODE_DONE, then
 * closes the structure and constructs the object with a presence mask. Encoding writes the key
 * only when the value is non-null or the format requests defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ModalWithTitleAndButtonRendererButtonSerializer: GeneratedSerializer<ModalWithTitleAndButtonRendererButton> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "it.eltavan.innertube.models.v0624.podcasts.ModalWithTitleAndButtonRendererButton", generatedSerializer = this, elementsCount = 1).apply {
      // Marking the element optional lets input that lacks buttonRenderer decode without error,
      // and the field then stays null.
      addElement(name = "buttonRenderer", isOptional = true)
  }
  
  /**
   * A one-entry array whose position matches descriptor index 0, wrapped as nullable to fit the
   * nullable buttonRenderer field.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PurpleButtonRendererSerializer.nullable)
  
  override fun deserialize(decoder: Decoder): ModalWithTitleAndButtonRendererButton {
      val composite = decoder.beginStructure(descriptor = descriptor)
      return composite.run {
          var bitMask0 = 0
          var buttonRenderer: PurpleButtonRenderer? = null
          // Sequential decoding reads index 0 once and marks it seen without calling
          // decodeElementIndex. Only formats that promise descriptor order choose this path.
          if (decodeSequentially()) {
              buttonRenderer = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = PurpleButtonRendererSerializer, previousValue = buttonRenderer)
              bitMask0 = bitMask0 or 0b1
          } else {
              var loop = true
              while (loop) {
                  // Each pass asks the decoder for the next key's index. Index 0 decodes the
                  // renderer, DECODE_DONE ends the loop, and any other index throws
                  // UnknownFieldException.
                  when (val index = decodeElementIndex(descriptor)) {
                      0 -> {
                          buttonRenderer = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = PurpleButtonRendererSerializer, previousValue = buttonRenderer)
                          bitMask0 = bitMask0 or 0b1
                      }
                      CompositeDecoder.DECODE_DONE -> {
                          loop = false
                      }
                      else -> throw UnknownFieldException(index)
                  }
              }
          }
          endStructure(descriptor = descriptor)
          // seen1 carries bit 0 when buttonRenderer appeared in the input, giving 1 for a present
          // key and 0 for an absent one, whatever its value.
          ModalWithTitleAndButtonRendererButton(seen1 = bitMask0, buttonRenderer = buttonRenderer)
      }
  }
  
  override fun serialize(encoder: Encoder, value: ModalWithTitleAndButtonRendererButton) {
      val composite = encoder.beginStructure(descriptor = descriptor)
      composite.run {
          // Skipping a null renderer here means a decode of the output yields seen1 = 0 instead of
          // 1, unless the format encodes defaults.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 0)) || (value.buttonRenderer != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = PurpleButtonRendererSerializer, value = value.buttonRenderer)
          }
      }
      // Closing the structure after all elements lets the encoder finish the object, and it runs
      // even when nothing was written.
      composite.endStructure(descriptor = descriptor)
  }
  
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
