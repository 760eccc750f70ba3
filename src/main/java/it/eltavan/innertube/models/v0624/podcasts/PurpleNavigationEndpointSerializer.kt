/*
 * Maps PurpleNavigationEndpoint to and from any kotlinx.serialization format as a structure with
 * two optional, nullable elements: a string at index 0 and a PurpleBrowseEndpoint at index 1,
 * which is handled by PurpleBrowseEndpointSerializer. The descriptor fixes those indexes,
 * childSerializers lists the element serializers in the same order, and deserialize and serialize
 * address elements by the same numbers. deserialize collects both values plus a bitmask of which
 * keys were present and passes all three to the constructor. serialize writes an element only when
 * it is non-null or the encoder asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PurpleNavigationEndpointSerializer : GeneratedSerializer<PurpleNavigationEndpoint> {

    /**
     * Element indexes follow the order of the addElement calls below, so reordering them shifts
     * every index used in deserialize and serialize. The true argument marks each element
     * optional, so input may omit either key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.PurpleNavigationEndpoint",
        PurpleNavigationEndpointSerializer,
        2
    ).apply {
        addElement("clickTrackingParams", true)
        addElement("browseEndpoint", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indexes, with the string at position 0 and the
        // browse endpoint at position 1. Both are nullable because either value may be null.
        return arrayOf(StringSerializer.nullable, PurpleBrowseEndpointSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PurpleNavigationEndpoint {
        val composite = decoder.beginStructure(descriptor)
        // This is true only when the format promises every element in index order, so no element
        // indexes need to be read.
        val sequential = composite.decodeSequentially()

        // Bitmask of the elements that were read
        var seen = 0
        var clickTrackingParams: String? = null
        var purpleBrowseEndpoint: PurpleBrowseEndpoint? = null

        if (sequential) {
            // In sequential mode both elements are always read, so both bits are set: 1 | 2 = 3.
            seen = 3
            clickTrackingParams = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            purpleBrowseEndpoint = composite.decodeNullableSerializableElement(descriptor, 1, PurpleBrowseEndpointSerializer, null)
        } else {
            seen = 0
            var decoding = true
            while (decoding) {
                val index = composite.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            // Only 0, 1 and DECODE_DONE (end of structure) are valid here; any other
                            // index is outside the descriptor.
                            throw UnknownFieldException(index)
                        }
                        // The earlier value is passed back so a repeated key is decoded with it as
                        // the previous value, and the new result replaces it.
                        purpleBrowseEndpoint = composite.decodeNullableSerializableElement(descriptor, 1, PurpleBrowseEndpointSerializer, purpleBrowseEndpoint)
                        // Bit 1 marks browseEndpoint. For example, input with only that key ends
                        // with seen = 2.
                        seen = seen or 2
                    } else {
                        clickTrackingParams = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
                        // Bit 0 marks clickTrackingParams. Input with both keys ends with seen =
                        // 3, and an empty structure leaves seen = 0 with both fields null.
                        seen = seen or 1
                    }
                } else {
                    decoding = false
                }
            }
        }

        // This runs only after the loop has seen DECODE_DONE, or after both sequential reads.
        composite.endStructure(descriptor)
        return PurpleNavigationEndpoint(seen, clickTrackingParams, purpleBrowseEndpoint)
    }

    override fun serialize(encoder: Encoder, value: PurpleNavigationEndpoint) {
        val composite = encoder.beginStructure(descriptor)
        val clickTrackingParams = value.clickTrackingParams
        // A null value is skipped unless the format is set to encode defaults, so omitted keys
        // decode back as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || clickTrackingParams != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
        }
        val purpleBrowseEndpoint = value.browseEndpoint
        if (composite.shouldEncodeElementDefault(descriptor, 1) || purpleBrowseEndpoint != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                PurpleBrowseEndpointSerializer,
                purpleBrowseEndpoint
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
