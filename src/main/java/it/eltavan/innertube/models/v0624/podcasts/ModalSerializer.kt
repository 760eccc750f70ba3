/*
 * Reads and writes a Modal as a one-element structure whose only key,
 * modalWithTitleAndButtonRenderer, is delegated to ModalWithTitleAndButtonRendererSerializer.
 * ModalEndpointSerializer calls this serializer for its modal element, and this one passes control
 * one level deeper. Deserialize records in a bit mask whether the key appeared, and serialize
 * omits the key when its value is null, unless defaults are requested.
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

object ModalSerializer: GeneratedSerializer<Modal> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "it.eltavan.innertube.models.v0624.podcasts.Modal", generatedSerializer = this, elementsCount = 1).apply {
      addElement(name = "modalWithTitleAndButtonRenderer", isOptional = true)
  }
  
  /**
   * Lists the element serializers in index order. The nullable wrapper matches the nullable field,
   * so a format that inspects child serializers sees that null is allowed.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ModalWithTitleAndButtonRendererSerializer.nullable)
  
  override fun deserialize(decoder: Decoder): Modal {
      val composite = decoder.beginStructure(descriptor = descriptor)
      return composite.run {
          var bitMask0 = 0
          var modalWithTitleAndButtonRenderer: ModalWithTitleAndButtonRenderer? = null
          // In sequential mode the element is decoded unconditionally and its bit is set, because
          // the format guarantees the element is present.
          if (decodeSequentially()) {
              modalWithTitleAndButtonRenderer = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = ModalWithTitleAndButtonRendererSerializer, previousValue = modalWithTitleAndButtonRenderer)
              bitMask0 = bitMask0 or 0b1
          } else {
              var loop = true
              while (loop) {
                  // Input that carries keys other than modalWithTitleAndButtonRenderer ends in
                  // UnknownFieldException rather than being skipped, unless the decoder itself
                  // drops unknown keys before they reach this loop.
                  when (val index = decodeElementIndex(descriptor)) {
                      0 -> {
                          modalWithTitleAndButtonRenderer = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = ModalWithTitleAndButtonRendererSerializer, previousValue = modalWithTitleAndButtonRenderer)
                          bitMask0 = bitMask0 or 0b1
                      }
                      CompositeDecoder.DECODE_DONE -> {
                          loop = false
                      }
                      else -> throw UnknownFieldException(index)
                  }
              }
          }
          // endStructure has to follow the last element read so the decoder can finish this object
          // before the caller continues. It runs after both branches, so sequential and indexed
          // decoding end the same way.
          endStructure(descriptor = descriptor)
          // The mask is 0b1 only if the key was present, even with a null value. An empty
          // structure yields seen1 = 0 and a null renderer.
          Modal(seen1 = bitMask0, modalWithTitleAndButtonRenderer = modalWithTitleAndButtonRenderer)
      }
  }
  
  override fun serialize(encoder: Encoder, value: Modal) {
      val composite = encoder.beginStructure(descriptor = descriptor)
      composite.run {
          // The condition checks the field itself, so a Modal built with a null renderer
          // round-trips to an empty structure in formats that do not encode defaults.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 0)) || (value.modalWithTitleAndButtonRenderer != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = ModalWithTitleAndButtonRendererSerializer, value = value.modalWithTitleAndButtonRenderer)
          }
      }
      composite.endStructure(descriptor = descriptor)
  }
  
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
