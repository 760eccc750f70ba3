/*
 * Converts a ModalEndpoint to and from any kotlinx.serialization format as a structure with one
 * optional element, modal, whose contents are handed to ModalSerializer. Decoding opens the
 * structure, reads the element either in fixed order or by asking the decoder for indices until it
 * reports the end, then closes the structure. It builds the object from the value and a bit mask
 * of the elements seen. Encoding writes modal only when it is non-null or the format asks for
 * defaults.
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

object ModalEndpointSerializer: GeneratedSerializer<ModalEndpoint> {
  /**
   * The element name is the key read from input and written to output, so renaming it changes the
   * wire format. Its position, index 0, must match the index used in deserialize and serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "it.eltavan.innertube.models.v0624.podcasts.ModalEndpoint", generatedSerializer = this, elementsCount = 1).apply {
      addElement(name = "modal", isOptional = true)
  }
  
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ModalSerializer.nullable)
  
  override fun deserialize(decoder: Decoder): ModalEndpoint {
      val composite = decoder.beginStructure(descriptor = descriptor)
      return composite.run {
          var bitMask0 = 0
          var modal: Modal? = null
          // The decoder takes this branch only when it promises every element in descriptor order,
          // so the single element is read once without looking up an index.
          if (decodeSequentially()) {
              modal = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = ModalSerializer, previousValue = modal)
              bitMask0 = bitMask0 or 0b1
          } else {
              var loop = true
              while (loop) {
                  // An index this descriptor does not define throws UnknownFieldException. A
                  // repeated key is decoded again with the earlier value passed in, and the later
                  // result replaces it.
                  when (val index = decodeElementIndex(descriptor)) {
                      0 -> {
                          modal = decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = ModalSerializer, previousValue = modal)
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
          // Bit 0 is set even when the input held an explicit null, so seen1 is 1 for a
          // present-but-null modal and 0 when the key was absent.
          ModalEndpoint(seen1 = bitMask0, modal = modal)
      }
  }
  
  override fun serialize(encoder: Encoder, value: ModalEndpoint) {
      val composite = encoder.beginStructure(descriptor = descriptor)
      composite.run {
          // A null modal is skipped unless the format asks to encode defaults, so an endpoint
          // without a modal normally encodes as an empty structure.
          if ((shouldEncodeElementDefault(descriptor = descriptor, index = 0)) || (value.modal != null)) {
              encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = ModalSerializer, value = value.modal)
          }
      }
      composite.endStructure(descriptor = descriptor)
  }
  
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
