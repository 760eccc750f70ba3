/*
 * Converts the date text object to and from a structured encoding with one optional, nullable
 * field, simpleText, at element index 0. The descriptor names that field and childSerializers
 * supplies its nullable string serializer in the same index order. Both deserialize and serialize
 * open a structure against the descriptor, handle index 0, then close it.
 */
package it.eltavan.innertube.models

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

object YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer :
    GeneratedSerializer<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText> {
    /**
     * The third constructor argument is the element count and must equal the number of addElement
     * calls; true marks simpleText as optional, so input without it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content.VideoPrimaryInfoRenderer.DateText", this, 1).apply {
            addElement("simpleText", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText {
        var bitMask0 = 0
        var simpleText: String? = null
        val composite = decoder.beginStructure(descriptor)
        // In sequential mode the single element is read once without asking for an index;
        // otherwise the loop below reads keys as they arrive.
        if (composite.decodeSequentially()) {
            simpleText = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            bitMask0 = 1 or bitMask0
        } else {
            var decoding = true
            while (decoding) {
                // For {"simpleText":"x"} this yields 0, then DECODE_DONE, giving simpleText "x";
                // for {} it yields DECODE_DONE at once and simpleText stays null.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        simpleText = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), simpleText)
                        bitMask0 = 1 or bitMask0
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText(simpleText)
    }

    override fun serialize(encoder: Encoder, value: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText) {
        val composite = encoder.beginStructure(descriptor)
        // A null simpleText is skipped unless the encoder asks for defaults, so such a value
        // writes an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.simpleText != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.simpleText)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
