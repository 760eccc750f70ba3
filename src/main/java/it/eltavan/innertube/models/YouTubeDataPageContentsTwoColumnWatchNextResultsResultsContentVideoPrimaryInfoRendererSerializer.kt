package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes the video primary info renderer as a structure with three optional, nullable
 * elements: title, viewCount and dateText.
 */
object YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererSerializer :
    GeneratedSerializer<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer> {
    /**
     * Element indices 0, 1 and 2 must keep the same order in childSerializers, in deserialize and
     * in the constructor call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content.VideoPrimaryInfoRenderer", this, 3).apply {
            // Passing true marks the element optional, so a missing key leaves the field null
            // instead of failing the decode.
            addElement("title", true)
            addElement("viewCount", true)
            addElement("dateText", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer.nullable, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer.nullable, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer.nullable)
    }

    /**
     * Any element absent from the input stays null.
     */
    override fun deserialize(decoder: Decoder): YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer {
        var bitMask0 = 0
        var local0: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitle? = null
        var local1: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCount? = null
        var local2: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText? = null
        val local3 = decoder.beginStructure(descriptor)
        // This branch runs only for formats that promise every element in index order, so each one
        // is read exactly once.
        if (local3.decodeSequentially()) {
            local0 = local3.decodeNullableSerializableElement(descriptor, 0, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer, null)
            bitMask0 = 1 or bitMask0
            local1 = local3.decodeNullableSerializableElement(descriptor, 1, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer, null)
            bitMask0 = 2 or bitMask0
            local2 = local3.decodeNullableSerializableElement(descriptor, 2, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer, null)
            bitMask0 = 4 or bitMask0
        } else {
            var local4 = true
            while (local4) {
                // Returns -1 once the structure ends; that ends the loop.
                val local5 = local3.decodeElementIndex(descriptor)
                when (local5) {
                    -1 -> local4 = false
                    0 -> {
                        // The current value is passed as the previous one, so a key that appears
                        // twice keeps the last value read.
                        local0 = local3.decodeNullableSerializableElement(descriptor, 0, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer, local0)
                        bitMask0 = 1 or bitMask0
                    }
                    1 -> {
                        local1 = local3.decodeNullableSerializableElement(descriptor, 1, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer, local1)
                        bitMask0 = 2 or bitMask0
                    }
                    2 -> {
                        local2 = local3.decodeNullableSerializableElement(descriptor, 2, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer, local2)
                        bitMask0 = 4 or bitMask0
                    }
                    else -> throw UnknownFieldException(local5)
                }
            }
        }
        // Closes the structure opened above, after every element has been read.
        local3.endStructure(descriptor)
        return YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer(local0, local1, local2)
    }

    override fun serialize(encoder: Encoder, value: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer) {
        val local0 = encoder.beginStructure(descriptor)
        // A null field is written only when the encoder asks for defaults, so by default a null
        // title produces no key. Decoding an omitted key gives null again.
        if (local0.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            local0.encodeNullableSerializableElement(descriptor, 0, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer, value.title)
        }

        if (local0.shouldEncodeElementDefault(descriptor, 1) || value.viewCount != null) {
            local0.encodeNullableSerializableElement(descriptor, 1, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer, value.viewCount)
        }

        if (local0.shouldEncodeElementDefault(descriptor, 2) || value.dateText != null) {
            local0.encodeNullableSerializableElement(descriptor, 2, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer, value.dateText)
        }

        local0.endStructure(descriptor)
    }

    /**
     * The renderer has no type parameters, so no serializers are needed here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
