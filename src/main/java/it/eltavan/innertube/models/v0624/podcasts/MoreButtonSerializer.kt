/*
 * Reads and writes a MoreButton as a structure with one optional key, toggleButtonRenderer, whose
 * value is delegated to MoreButtonToggleButtonRendererSerializer. The descriptor fixes the key
 * name and its index 0, and both deserialize and serialize refer to that index. Decoding collects
 * the value and a presence bit, then constructs the object once the structure is closed. Encoding
 * leaves out the key when the renderer is null, unless the format asks for defaults.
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

object MoreButtonSerializer: GeneratedSerializer<MoreButton> {
  /**
   * The serial name given here identifies the type in the descriptor. The element list defines
   * which key is accepted, and anything else is rejected when decoding.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "it.eltavan.innertube.models.v0624.podcasts.MoreButton", generatedSerializer = this, elementsCount = 1).apply {
      addElement(name = "toggleButtonRenderer", isOptional = true)
  }
  
  /**
   * The single nullable child serializer matches the nullable toggleButtonRenderer field at index
   * 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MoreButtonToggleButtonRendererSerializer.nullable)
  
  override fun deserialize(decoder: Decoder): MoreButton {
      val composite = decoder.beginStructure(descriptor = descriptor)
      return composite.run {
          var bitMask0 = 0
          var toggleButtonRenderer: MoreButtonToggleButtonRenderer? = null
          // Used only when the decoder promises elements in descriptor order, so the renderer is
          // read directly and bit 0 is set even for a null value.
          if (decodeSequentially()) {
              toggleButtonRenderer = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = MoreButtonToggleButtonRendererSerializer, previousValue = toggleButtonRenderer)
              bitMask0 = bitMask0 or 0b1
          } else {
              var loop = true
              while (loop) {
                  // Indexed decoding tolerates the key being absent, which leaves the renderer
                  // null and the mask 0, but rejects any unexpected index with
                  // UnknownFieldException.
                  when (val index = decodeElementIndex(descriptor)) {
                      0 -> {
                          toggleButtonRenderer = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = MoreButtonToggleButtonRendererSerializer, previousValue = toggleButtonRenderer)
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
          // The mask reports presence, not nullness: an explicit null gives seen1 = 1 with a null
          // renderer, and an absent key gives seen1 = 0.
          MoreButton(seen1 = bitMask0, toggleButtonRenderer = toggleButtonRenderer)
      }
  }
  
  override fun serialize(encoder: Encoder, value: MoreButton) {
      val composite = encoder.beginStructure(descriptor = descriptor)
      composite.run {
          // With defaults off and a null renderer, the button encodes as an empty structure, so a
          // later decode yields seen1 = 0.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 0)) || (value.toggleButtonRenderer != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = MoreButtonToggleButtonRendererSerializer, value = value.toggleButtonRenderer)
          }
      }
      composite.endStructure(descriptor = descriptor)
  }
  
  /**
   * MoreButton has no type parameters, so there are no serializers to supply for them.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
