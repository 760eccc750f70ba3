// Uses the plugin's internal serializers and descriptor, as generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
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

/**
 * Converts SecondaryContentsSectionListRenderer to and from three optional elements, a list, a
 * string and a Header, and records on decode which of them were present.
 */
object SecondaryContentsSectionListRendererSerializer : GeneratedSerializer<SecondaryContentsSectionListRenderer> {
    /**
     * Indices 0 to 2 come from this element order and must match childSerializers, serialize and
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.SecondaryContentsSectionListRenderer", this, 3)
        .apply {
            addElement("contents", isOptional = true)
            addElement("trackingParams", isOptional = true)
            addElement("header", isOptional = true)
        }

    /**
     * Element 0 reuses the list serializer held in the model's childSerializers array instead of
     * building one here. The cast is unchecked, so if that entry does not handle
     * List<SecondaryContent?>, the mismatch appears only when data is encoded or decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (SecondaryContentsSectionListRenderer.childSerializers[0] as KSerializer<List<SecondaryContent?>>).nullable,
        StringSerializer.nullable,
        HeaderSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: SecondaryContentsSectionListRenderer) {
        // Only entry 0 of this array is used, because the string and header elements pass their
        // serializers directly.
        val localSerializers = SecondaryContentsSectionListRenderer.childSerializers
        val output = encoder.beginStructure(descriptor)
        // A null list is skipped unless the format asks for defaults, but an empty list is
        // non-null and is still written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.contents != null)
            output.encodeNullableSerializableElement(descriptor, 0, localSerializers[0] as KSerializer<List<SecondaryContent?>>, value.contents)

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null)
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.trackingParams)

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.header != null)
            output.encodeNullableSerializableElement(descriptor, 2, HeaderSerializer, value.header)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SecondaryContentsSectionListRenderer {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val localSerializers = SecondaryContentsSectionListRenderer.childSerializers

        var contents: List<SecondaryContent?>? = null
        var trackingParams: String? = null
        var header: Header? = null
        // Bit n is set once element n has been decoded
        var seenFlags = 0

        // In sequential mode all three elements arrive in order, and seenFlags becomes 0b111.
        // Because each variable is still null here, passing it as the previous value is the same
        // as passing null.
        if (input.decodeSequentially()) {
            contents = input.decodeNullableSerializableElement<List<SecondaryContent?>?>(descriptor, 0, localSerializers.get(0) as KSerializer<List<SecondaryContent?>?>, contents)
            trackingParams = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, trackingParams)
            header = input.decodeNullableSerializableElement(descriptor, 2, HeaderSerializer, header)
            seenFlags = 0b111
        }
        else
            while (true) {
                // Each decoded index sets its own bit, and any index above 2 throws
                // UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The current contents is passed as the previous value, and the result is
                        // then assigned, so after a repeated key the variable holds what the last
                        // decode returned.
                        contents = input.decodeNullableSerializableElement<List<SecondaryContent?>?>(descriptor, 0, localSerializers.get(0) as KSerializer<List<SecondaryContent?>?>, contents)
                        seenFlags = seenFlags or 0b1
                    }
                    1 -> {
                        trackingParams = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, trackingParams)
                        seenFlags = seenFlags or 0b10
                    }
                    2 -> {
                        header = input.decodeNullableSerializableElement(descriptor, 2, HeaderSerializer, header)
                        // Example: input with only contents and header gives 0b001 or 0b100, which
                        // is 0b101 or 5.
                        seenFlags = seenFlags or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

        // This closes the structure that beginStructure opened, and it runs after both the
        // sequential and the keyed path.
        input.endStructure(descriptor)

        // The mask separates a missing element from one decoded as explicit null, since both leave
        // the variable null.
        return SecondaryContentsSectionListRenderer(
            seen = seenFlags,
            contents = contents,
            trackingParams = trackingParams,
            header = header
        )
    }

    /**
     * There are no type parameters, so no serializers are needed for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
