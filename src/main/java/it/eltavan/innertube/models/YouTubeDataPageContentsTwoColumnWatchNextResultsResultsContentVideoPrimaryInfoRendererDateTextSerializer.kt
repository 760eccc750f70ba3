package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes a date text object whose only element is an optional, nullable simpleText
 * string.
 */
object YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer :
    GeneratedSerializer<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText> {
    /**
     * Marking simpleText optional lets an empty object decode to a null simpleText.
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
        var local0: String? = null
        val local1 = decoder.beginStructure(descriptor)
        // Formats that give elements in order read index 0 once, with no previous value.
        if (local1.decodeSequentially()) {
            local0 = local1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            bitMask0 = 1 or bitMask0
        } else {
            var local2 = true
            while (local2) {
                // Index -1 ends the loop. Any index other than 0 throws UnknownFieldException.
                val local3 = local1.decodeElementIndex(descriptor)
                when (local3) {
                    -1 -> local2 = false
                    0 -> {
                        // A repeated simpleText key replaces the earlier value.
                        local0 = local1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                        bitMask0 = 1 or bitMask0
                    }
                    else -> throw UnknownFieldException(local3)
                }
            }
        }
        local1.endStructure(descriptor)
        return YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText(local0)
    }

    override fun serialize(encoder: Encoder, value: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText) {
        val local0 = encoder.beginStructure(descriptor)
        // The key is left out when simpleText is null, unless the encoder asks for defaults.
        if (local0.shouldEncodeElementDefault(descriptor, 0) || value.simpleText != null) {
            local0.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.simpleText)
        }

        local0.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
