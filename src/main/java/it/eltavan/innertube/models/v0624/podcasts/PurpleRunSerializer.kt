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
 * Serializer for PurpleRun. Index 0 is text and index 1 is navigationEndpoint, here and in the
 * bitmask.
 */
object PurpleRunSerializer :  GeneratedSerializer<PurpleRun> {

     override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
         "it.eltavan.innertube.models.v0624.podcasts.PurpleRun",
         PurpleRunSerializer,
         2
    ).apply {
        // Both keys are optional, so an empty object decodes with mask 0 and two nulls.
        addElement("text", true)
        addElement("navigationEndpoint", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers in descriptor order. The nested endpoint uses
        // PurpleNavigationEndpointSerializer.
        return arrayOf(StringSerializer.nullable, PurpleNavigationEndpointSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PurpleRun {
        val decoder1 = decoder.beginStructure(descriptor)
        val shouldDecode = decoder1.decodeSequentially()

        // Bitmask of the elements that were read
        var i = 0
        var str: String? = null
        var purpleNavigationEndpoint: PurpleNavigationEndpoint? = null

        if (shouldDecode) {
            // All elements arrive in order from a sequential decoder, so the mask is 0b11 = 3.
            i = 3
            str = decoder1.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            purpleNavigationEndpoint = decoder1.decodeNullableSerializableElement(descriptor, 1, PurpleNavigationEndpointSerializer, null)
        } else {
            i = 0
            var flags = i
            var decoding = true
            while (decoding) {
                val index = decoder1.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Rejects indices that are not in the two-element descriptor.
                            throw UnknownFieldException(index)
                        }
                        purpleNavigationEndpoint = decoder1.decodeNullableSerializableElement(descriptor, 1, PurpleNavigationEndpointSerializer, purpleNavigationEndpoint)
                        // Example: if only navigationEndpoint is present, the mask is 2; if both
                        // are present, it is 1 or 2 = 3.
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

        decoder1.endStructure(descriptor)
        // The mask is passed first so that absent keys can be told apart from keys read as null.
        return PurpleRun(i, str, purpleNavigationEndpoint)
    }

    override fun serialize(encoder: Encoder, value: PurpleRun) {
        val encode = encoder.beginStructure(descriptor)
        val text = value.text
        // Omits a null text unless the format requests defaults.
        if (encode.shouldEncodeElementDefault(descriptor, 0) || text != null) {
            encode.encodeNullableSerializableElement(descriptor, 0, StringSerializer, text)
        }
        val purpleNavigationEndpoint = value.navigationEndpoint
        if (encode.shouldEncodeElementDefault(descriptor, 1) || purpleNavigationEndpoint != null) {
            encode.encodeNullableSerializableElement(
                descriptor,
                1,
                PurpleNavigationEndpointSerializer,
                purpleNavigationEndpoint
            )
        }
        encode.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
