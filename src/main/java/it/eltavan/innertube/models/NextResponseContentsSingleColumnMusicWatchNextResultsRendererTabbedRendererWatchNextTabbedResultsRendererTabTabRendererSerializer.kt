// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.eltavan.innertube.models

import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts a TabRenderer to and from three required, nullable elements: content, endpoint and
 * title. content goes to the Content serializer, endpoint to NavigationEndpoint's serializer, and
 * title to the String serializer. The Tab serializer reaches this object for its "tabRenderer"
 * element.
 */
object NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererSerializer :
    GeneratedSerializer<NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer> {
    /**
     * Declares three elements, with indices 0, 1 and 2 taken from the order of the addElement
     * calls below. The count 3 must match that number.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer",
            this,
            3
        ).apply { 
            // Every false flag makes its key mandatory in the input, though an explicit null value
            // is still accepted.
            addElement("content", false) 
            addElement("endpoint", false)
            addElement("title", false)
        }
    /**
     * Positions must match the descriptor: 0 for content, 1 for endpoint, 2 for title. Swapping
     * two entries would pair a key with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererContentSerializer.nullable,
        NavigationEndpoint.serializer().nullable,
        String.serializer().nullable
    )
    /**
     * Collects up to three values, then checks that all three keys appeared before building the
     * TabRenderer.
     */
    override fun deserialize(decoder: Decoder): NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer {
        val dec = decoder.beginStructure(descriptor)
        val seq = dec.decodeSequentially()
        var seen = 0
        var content: NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer.Content? = null
        var endpoint: NavigationEndpoint? = null
        var title: String? = null
        // Sequential mode reads the three elements strictly in index order: content, then
        // endpoint, then title.
        if (seq) {
            content = dec.decodeNullableSerializableElement(descriptor, 0, NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererContentSerializer, null)
            endpoint = dec.decodeNullableSerializableElement(descriptor, 1, NavigationEndpoint.serializer(), null)
            title = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            // 7 is binary 111, one bit per element. Setting it marks all three elements as read.
            seen = 7
        } else {
            var cont = true
            while (cont) {
                // Keys may arrive in any order. Each index selects its branch and ORs in its own
                // bit.
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == CompositeDecoder.DECODE_DONE) {
                    cont = false
                } else
                    when (idx) {
                        0 -> {
                            content = dec.decodeNullableSerializableElement(descriptor, 0, NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererContentSerializer, content)
                            // Bit value 1 records content, index 0.
                            seen = seen or 1
                        }
                        1 -> {
                            endpoint = dec.decodeNullableSerializableElement(descriptor, 1, NavigationEndpoint.serializer(), endpoint)
                            // Bit value 2 records endpoint, index 1.
                            seen = seen or 2
                        }
                        2 -> {
                            title = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                            // Bit value 4 records title, index 2. For example, input with content
                            // and title but no endpoint ends at 1 | 4 = 5.
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(idx)
                    }
            }
        }
        // Closes the structure first, so the object is fully read before the mask is compared.
        dec.endStructure(descriptor)
        // Every element is required
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        // Any of the three values may be null here. The check before this line proves only that
        // each key was present.
        return NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer(content, endpoint, title)
    }
    /**
     * Writes all three elements in index order inside one structure, matching the order
     * deserialize expects in sequential mode.
     */
    override fun serialize(encoder: Encoder, value: NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer) {
        val enc = encoder.beginStructure(descriptor)
        // Null values for content, endpoint or title are passed to the encoder as nulls.
        enc.encodeNullableSerializableElement(descriptor, 0, NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererContentSerializer, value.content)
        enc.encodeNullableSerializableElement(descriptor, 1, NavigationEndpoint.serializer(), value.endpoint)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
        enc.endStructure(descriptor)
    }
    /**
     * TabRenderer is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
