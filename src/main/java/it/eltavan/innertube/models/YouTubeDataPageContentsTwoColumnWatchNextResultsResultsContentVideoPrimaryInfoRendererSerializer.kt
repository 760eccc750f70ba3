/*
 * Converts the video primary info renderer to and from a structured encoding with three optional,
 * nullable fields: title, viewCount and dateText at element indices 0, 1 and 2. Each field is
 * handed to its own serializer object, the date text one being the serializer defined alongside
 * this file. The descriptor, childSerializers, deserialize and serialize all rely on the same
 * index order, so adding or reordering a field means changing all four together.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererSerializer :
    GeneratedSerializer<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer> {
    /**
     * The count 3 must match the three addElement calls; each true flag lets that key be missing
     * from input, leaving the field null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content.VideoPrimaryInfoRenderer", this, 3).apply {
            addElement("title", true)
            addElement("viewCount", true)
            addElement("dateText", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array positions correspond to descriptor indices, and the nullable wrapping lets each
        // element hold null.
        return arrayOf(YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer.nullable, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer.nullable, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer {
        // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read; after all three are read the mask is 7.
        var bitMask0 = 0
        var title: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitle? = null
        var viewCount: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCount? = null
        var dateText: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText? = null
        val composite = decoder.beginStructure(descriptor)
        // Sequential mode reads title, viewCount and dateText once each, in index order, without
        // asking the decoder for indices.
        if (composite.decodeSequentially()) {
            title = composite.decodeNullableSerializableElement(descriptor, 0, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer, null)
            bitMask0 = 1 or bitMask0
            viewCount = composite.decodeNullableSerializableElement(descriptor, 1, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer, null)
            bitMask0 = 2 or bitMask0
            dateText = composite.decodeNullableSerializableElement(descriptor, 2, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer, null)
            bitMask0 = 4 or bitMask0
        } else {
            var decoding = true
            while (decoding) {
                // Keys may arrive in any order; input holding only dateText yields index 2 then
                // DECODE_DONE, so title and viewCount stay null. Any index beyond 2 throws
                // UnknownFieldException.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The current value is passed as the previous one, so a key seen twice
                        // gives the decoder the earlier result to merge or replace.
                        title = composite.decodeNullableSerializableElement(descriptor, 0, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer, title)
                        bitMask0 = 1 or bitMask0
                    }
                    1 -> {
                        viewCount = composite.decodeNullableSerializableElement(descriptor, 1, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer, viewCount)
                        bitMask0 = 2 or bitMask0
                    }
                    2 -> {
                        dateText = composite.decodeNullableSerializableElement(descriptor, 2, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer, dateText)
                        bitMask0 = 4 or bitMask0
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed after every element read and before the object is built; the
        // constructor takes the fields in index order.
        composite.endStructure(descriptor)
        return YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer(title, viewCount, dateText)
    }

    override fun serialize(encoder: Encoder, value: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer) {
        val composite = encoder.beginStructure(descriptor)
        // Each field is written only when non-null or when the encoder asks for defaults; a
        // renderer with title and dateText set but viewCount null writes just indices 0 and 2.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererTitleSerializer, value.title)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.viewCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererViewCountSerializer, value.viewCount)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.dateText != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer, value.dateText)
        }

        composite.endStructure(descriptor)
    }

    /**
     * Empty because the renderer type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
