/*
 * Maps PurpleRun to and from a structure of two optional, nullable elements: a text string at
 * index 0 and a navigation endpoint at index 1. The endpoint is delegated to
 * PurpleNavigationEndpointSerializer, so decoding a run recurses into that structure. The
 * descriptor fixes the indexes, childSerializers lists the element serializers in that order, and
 * deserialize and serialize use the same numbers. deserialize also builds a presence bitmask, with
 * bit 0 for text and bit 1 for navigationEndpoint, and passes it to the constructor together with
 * the two values.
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

object PurpleRunSerializer :  GeneratedSerializer<PurpleRun> {

    /**
     * The element count of 2 must match the number of addElement calls. The true flag lets either
     * key be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.PurpleRun",
        PurpleRunSerializer,
        2
    ).apply {
        addElement("text", true)
        addElement("navigationEndpoint", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // These follow the same order as the descriptor indexes, and each is wrapped as nullable.
        return arrayOf(StringSerializer.nullable, PurpleNavigationEndpointSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PurpleRun {
        val composite = decoder.beginStructure(descriptor)
        val sequential = composite.decodeSequentially()

        // Bitmask of the elements that were read
        var seen = 0
        var text: String? = null
        var purpleNavigationEndpoint: PurpleNavigationEndpoint? = null

        if (sequential) {
            // Sequential formats supply every element in index order, so both bits are set up
            // front and no index is read.
            seen = 3
            text = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            purpleNavigationEndpoint = composite.decodeNullableSerializableElement(descriptor, 1, PurpleNavigationEndpointSerializer, null)
        } else {
            seen = 0
            var decoding = true
            while (decoding) {
                val index = composite.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            // This is reached for any index other than 0, 1 or DECODE_DONE, such
                            // as CompositeDecoder.UNKNOWN_NAME for a key the format did not skip.
                            throw UnknownFieldException(index)
                        }
                        // The earlier value is passed back so a repeated key is decoded against
                        // it, and the new result replaces it.
                        purpleNavigationEndpoint = composite.decodeNullableSerializableElement(descriptor, 1, PurpleNavigationEndpointSerializer, purpleNavigationEndpoint)
                        seen = seen or 2
                    } else {
                        text = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, text)
                        // For example, input with only text yields seen = 1 and a null navigation
                        // endpoint.
                        seen = seen or 1
                    }
                } else {
                    decoding = false
                }
            }
        }

        composite.endStructure(descriptor)
        return PurpleRun(seen, text, purpleNavigationEndpoint)
    }

    override fun serialize(encoder: Encoder, value: PurpleRun) {
        val composite = encoder.beginStructure(descriptor)
        val text = value.text
        // Null values are left out unless the format encodes defaults, while non-null values are
        // always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || text != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, text)
        }
        val purpleNavigationEndpoint = value.navigationEndpoint
        if (composite.shouldEncodeElementDefault(descriptor, 1) || purpleNavigationEndpoint != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                PurpleNavigationEndpointSerializer,
                purpleNavigationEndpoint
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
