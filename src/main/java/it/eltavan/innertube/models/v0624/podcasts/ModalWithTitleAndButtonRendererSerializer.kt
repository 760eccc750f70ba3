/*
 * Converts a ModalWithTitleAndButtonRenderer to and from a three-element structure: title and
 * content, each via SubtitleClassSerializer, and button, via
 * ModalWithTitleAndButtonRendererButtonSerializer. Deserialize keeps one local per element and one
 * bit per element in a shared mask, then passes the mask and values to the constructor after
 * closing the structure. Serialize checks each element on its own, so any mix of null and non-null
 * fields is handled. ModalSerializer reaches this type through its only element.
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

object ModalWithTitleAndButtonRendererSerializer: GeneratedSerializer<ModalWithTitleAndButtonRenderer> {
  /**
   * elementsCount must equal the number of addElement calls. The order here fixes the indices:
   * title is 0, content is 1 and button is 2, and deserialize and serialize depend on that order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "it.eltavan.innertube.models.v0624.podcasts.ModalWithTitleAndButtonRenderer", generatedSerializer = this, elementsCount = 3).apply {
      addElement(name = "title", isOptional = true)
      addElement(name = "content", isOptional = true)
      addElement(name = "button", isOptional = true)
  }
  
  /**
   * Serializers are listed in the same index order as the descriptor. Title and content share one
   * serializer because both fields are SubtitleClass values.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SubtitleClassSerializer.nullable, SubtitleClassSerializer.nullable, ModalWithTitleAndButtonRendererButtonSerializer.nullable)
  
  override fun deserialize(decoder: Decoder): ModalWithTitleAndButtonRenderer {
      val composite = decoder.beginStructure(descriptor = descriptor)
      return composite.run {
          var bitMask0 = 0
          var title: SubtitleClass? = null
          var content: SubtitleClass? = null
          var button: ModalWithTitleAndButtonRendererButton? = null
          // In sequential mode the three elements are read strictly in index order, and all three
          // bits are set. The resulting mask is 0b111 = 7 regardless of which values are null.
          if (decodeSequentially()) {
              title = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = SubtitleClassSerializer, previousValue = title)
              bitMask0 = bitMask0 or 0b1
              content = decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = SubtitleClassSerializer, previousValue = content)
              bitMask0 = bitMask0 or 0b10
              button = decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = ModalWithTitleAndButtonRendererButtonSerializer, previousValue = button)
              bitMask0 = bitMask0 or 0b100
          } else {
              var loop = true
              while (loop) {
                  // Keys may arrive in any order, and each sets only its own bit. An index other
                  // than 0, 1 or 2, for example one from a key this descriptor does not list,
                  // throws UnknownFieldException.
                  when (val index = decodeElementIndex(descriptor)) {
                      0 -> {
                          title = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = SubtitleClassSerializer, previousValue = title)
                          bitMask0 = bitMask0 or 0b1
                      }
                      1 -> {
                          content = decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = SubtitleClassSerializer, previousValue = content)
                          bitMask0 = bitMask0 or 0b10
                      }
                      2 -> {
                          button = decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = ModalWithTitleAndButtonRendererButtonSerializer, previousValue = button)
                          bitMask0 = bitMask0 or 0b100
                      }
                      CompositeDecoder.DECODE_DONE -> {
                          loop = false
                      }
                      else -> throw UnknownFieldException(index)
                  }
              }
          }
          endStructure(descriptor = descriptor)
          // Worked example: input holding title and button but no content sets bits 0b1 and 0b100,
          // so seen1 = 5 and content stays null. Input holding only content gives seen1 = 2.
          ModalWithTitleAndButtonRenderer(seen1 = bitMask0, title = title, content = content, button = button)
      }
  }
  
  override fun serialize(encoder: Encoder, value: ModalWithTitleAndButtonRenderer) {
      val composite = encoder.beginStructure(descriptor = descriptor)
      composite.run {
          // Each element repeats the same rule: write it when non-null or when the format encodes
          // defaults. So a renderer with only a title encodes just that one key under default
          // settings.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 0)) || (value.title != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = SubtitleClassSerializer, value = value.title)
          }
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 1)) || (value.content != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = SubtitleClassSerializer, value = value.content)
          }
          // The button is encoded through its own structure serializer, which in turn applies the
          // same null-skipping rule to its buttonRenderer.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 2)) || (value.button != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = ModalWithTitleAndButtonRendererButtonSerializer, value = value.button)
          }
      }
      // endStructure runs once after all three checks, so the object is closed even when every
      // field was null and nothing was written.
      composite.endStructure(descriptor = descriptor)
  }
  
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
