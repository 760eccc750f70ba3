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

object ModalEndpointSerializer: GeneratedSerializer<ModalEndpoint> {
  /**
   * "modal" is element 0 and optional, so input without it decodes to a null modal.
   * childSerializers must keep the nullable ModalSerializer at index 0.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "it.eltavan.innertube.models.v0624.podcasts.ModalEndpoint", generatedSerializer = this, elementsCount = 1).apply {
      addElement(name = "modal", isOptional = true)
  }
  
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ModalSerializer.nullable)
  
  override fun deserialize(decoder: Decoder): ModalEndpoint {
      val descriptor = descriptor
      val decoder = decoder.beginStructure(descriptor = descriptor)
      return decoder.run {
          // Holds 0b1 if "modal" was read and 0 otherwise. It is handed to ModalEndpoint as seen1.
          var bitMask0 = 0
          var local0: Modal? = null
          if (decodeSequentially()) {
              local0 = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = ModalSerializer, previousValue = local0)
              bitMask0 = bitMask0 or 0b1
          } else {
              var loop = true
              while (loop) {
                  when (val index = decodeElementIndex(descriptor)) {
                      0 -> {
                          // A repeated "modal" key is decoded again with the earlier value as
                          // previousValue. The bit simply stays set.
                          local0 = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = ModalSerializer, previousValue = local0)
                          bitMask0 = bitMask0 or 0b1
                      }
                      CompositeDecoder.DECODE_DONE -> {
                          loop = false
                      }
                      else -> throw UnknownFieldException(index)
                  }
              }
          }
          // endStructure runs after the last element on both paths, and before the object is
          // built.
          endStructure(descriptor = descriptor)
          ModalEndpoint(seen1 = bitMask0, modal = local0)
      }
  }
  
  override fun serialize(encoder: Encoder, value: ModalEndpoint) {
      val descriptor = descriptor
      val encoder = encoder.beginStructure(descriptor = descriptor)
      encoder.run {
          // A null modal is skipped unless the encoder asks for defaults at index 0. In that case
          // an explicit null is written.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 0)) || (value.modal != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = ModalSerializer, value = value.modal)
          }
      }
      encoder.endStructure(descriptor = descriptor)
  }
  
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
