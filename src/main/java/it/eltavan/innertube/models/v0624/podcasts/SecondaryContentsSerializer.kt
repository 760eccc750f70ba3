// Uses the plugin's internal serializers and descriptor, as generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

/**
 * Converts SecondaryContents, which wraps one optional section list renderer, and hands that
 * nested object to SecondaryContentsSectionListRendererSerializer when encoding and when decoding.
 */
object SecondaryContentsSerializer : GeneratedSerializer<SecondaryContents> {
    /**
     * There is a single element, so the only index used anywhere below is 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.SecondaryContents", this, 1)
        .apply {
            addElement("sectionListRenderer", isOptional = true)
        }

    /**
     * The one nullable entry lines up with descriptor index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SecondaryContentsSectionListRendererSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: SecondaryContents) {
        val output = encoder.beginStructure(descriptor)
        // With a null renderer and a format that skips defaults, the structure is written with no
        // elements in it.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.sectionListRenderer != null)
            output.encodeNullableSerializableElement(descriptor, 0, SecondaryContentsSectionListRendererSerializer, value.sectionListRenderer)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SecondaryContents {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        var sectionListRenderer: SecondaryContentsSectionListRenderer? = null
        // Bit 0 is set once the only element has been decoded
        var seenFlags = 0

        // Sequential formats deliver the one element, so the mask is set to 1 without checking the
        // input.
        if (input.decodeSequentially()) {
            sectionListRenderer = input.decodeNullableSerializableElement(descriptor, 0, SecondaryContentsSectionListRendererSerializer, null)
            seenFlags = 0b1
        }
        else
            while (true) {
                // Any index other than 0 throws UnknownFieldException. If DECODE_DONE comes at
                // once, the renderer stays null and the mask stays 0.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        sectionListRenderer = input.decodeNullableSerializableElement(descriptor, 0, SecondaryContentsSectionListRendererSerializer, sectionListRenderer)
                        seenFlags = seenFlags or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

        input.endStructure(descriptor)

        // seen is 1 whenever sectionListRenderer appeared in the input, even if its value was
        // null.
        return SecondaryContents(
            seen = seenFlags,
            sectionListRenderer = sectionListRenderer
        )
    }

    /**
     * SecondaryContents takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
