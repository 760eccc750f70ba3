package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for PurpleNavigationEndpoint. Indices 0 and 1 must mean the same element in the
 * descriptor, childSerializers, the decode loop and the bitmask bits.
 */
object PurpleNavigationEndpointSerializer : GeneratedSerializer<PurpleNavigationEndpoint> {

     override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
         "it.eltavan.innertube.models.v0624.podcasts.PurpleNavigationEndpoint",
         PurpleNavigationEndpointSerializer,
         2
    ).apply {
        // The order of addElement calls fixes the element indices. The true flag marks the key
        // optional, so input without it still decodes.
        addElement("clickTrackingParams", true)
        addElement("browseEndpoint", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers must be listed in descriptor index order. Both are nullable, so an explicit
        // null in the input is accepted.
        return arrayOf(StringSerializer.nullable, PurpleBrowseEndpointSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PurpleNavigationEndpoint {
        val decoder1 = decoder.beginStructure(descriptor)
        val shouldDecode = decoder1.decodeSequentially()

        // Bitmask of the elements that were read
        var i = 0
        var str: String? = null
        var purpleBrowseEndpoint: PurpleBrowseEndpoint? = null

        if (shouldDecode) {
            // A sequential decoder supplies every element in index order, so both bits are set:
            // 0b11 = 3.
            i = 3
            str = decoder1.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            purpleBrowseEndpoint = decoder1.decodeNullableSerializableElement(descriptor, 1, PurpleBrowseEndpointSerializer, null)
        } else {
            i = 0
            var flags = i
            var decoding = true
            while (decoding) {
                val index = decoder1.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Only 0, 1 and -1 (end of structure) are valid here; any other index
                            // is outside the descriptor.
                            throw UnknownFieldException(index)
                        }
                        // The value read so far is passed in, so a repeated key gets the earlier
                        // result instead of null.
                        purpleBrowseEndpoint = decoder1.decodeNullableSerializableElement(descriptor, 1, PurpleBrowseEndpointSerializer, purpleBrowseEndpoint)
                        // Bit 1 marks browseEndpoint. For example, input with only that key ends
                        // with flags = 2.
                        flags = flags or 2
                    } else {
                        str = decoder1.decodeNullableSerializableElement(descriptor, 0, StringSerializer, str)
                        flags = flags or 1
                    }
                } else {
                    decoding = false
                }
            }
            i = flags
        }

        // This runs only after the loop has seen -1, or after both sequential reads.
        decoder1.endStructure(descriptor)
        // A null field with its bit clear was absent from the input; with its bit set, it was read
        // as an explicit null.
        return PurpleNavigationEndpoint(i, str, purpleBrowseEndpoint)
    }

    override fun serialize(encoder: Encoder, value: PurpleNavigationEndpoint) {
        val encode = encoder.beginStructure(descriptor)
        val clickTrackingParams = value.clickTrackingParams
        // A null field is skipped unless the format asks for defaults to be written; in that case
        // an explicit null is encoded.
        if (encode.shouldEncodeElementDefault(descriptor, 0) || clickTrackingParams != null) {
            encode.encodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
        }
        val purpleBrowseEndpoint = value.browseEndpoint
        if (encode.shouldEncodeElementDefault(descriptor, 1) || purpleBrowseEndpoint != null) {
            encode.encodeNullableSerializableElement(
                descriptor,
                1,
                PurpleBrowseEndpointSerializer,
                purpleBrowseEndpoint
            )
        }
        encode.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
