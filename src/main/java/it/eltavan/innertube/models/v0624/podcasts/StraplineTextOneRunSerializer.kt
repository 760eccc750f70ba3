/*
 * Serializes StraplineTextOneRun as a structure of two optional, nullable elements: text at index
 * 0 and navigationEndpoint at index 1, the latter delegated to FluffyNavigationEndpoint's
 * serializer. The descriptor set up in init defines the names and indexes that both directions
 * use, and childSerializers lists the element serializers in the same order. deserialize collects
 * both values into null-initialised locals before building the run. serialize skips any null
 * element unless the format encodes defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StraplineTextOneRunSerializer :
    GeneratedSerializer<StraplineTextOneRun> {
    override val descriptor: SerialDescriptor
    init {
        // The element count of 2 must match the addElement calls below and the indexes used in
        // deserialize and serialize.
        descriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.StraplineTextOneRun", this, 2).also { pgsd ->
            pgsd.addElement("text", true)
            pgsd.addElement("navigationEndpoint", true)
        }
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        FluffyNavigationEndpoint.serializer().nullable)
    override fun deserialize(decoder: Decoder): StraplineTextOneRun {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var text: String? = null
        var navigationEndpoint: FluffyNavigationEndpoint? = null
        // When the format guarantees sequential elements, both are read in index order without
        // consulting keys.
        if (compositeDecoder.decodeSequentially()) {
            text = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            navigationEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, FluffyNavigationEndpoint.serializer(), null)
        } else {
            var decoding = true
            while (decoding) {
                // Example: input holding only a text key yields index 0 and then DECODE_DONE, so
                // the run gets that text and a null navigationEndpoint.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> text = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), text)
                    1 -> navigationEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, FluffyNavigationEndpoint.serializer(), navigationEndpoint)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return StraplineTextOneRun(text, navigationEndpoint)
    }
    override fun serialize(encoder: Encoder, value: StraplineTextOneRun) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val text = value.text
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || text != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), text)
        }
        val navigationEndpoint = value.navigationEndpoint
        // A null endpoint is omitted here unless shouldEncodeElementDefault asks for it, in which
        // case an explicit null is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || navigationEndpoint != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, FluffyNavigationEndpoint.serializer(), navigationEndpoint)
        }
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
