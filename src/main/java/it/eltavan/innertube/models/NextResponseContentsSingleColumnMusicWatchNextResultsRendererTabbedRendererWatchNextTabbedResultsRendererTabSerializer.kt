// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.eltavan.innertube.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts a single Tab to and from its one element, "tabRenderer", and hands the nested value to
 * the TabRenderer serializer. The Tabs serializer calls this through its nullable wrapper, one
 * call per non-null list entry.
 */
object NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabSerializer :
    GeneratedSerializer<NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab> {
    /**
     * The serial name string identifies this type inside the descriptor. The single "tabRenderer"
     * element is required, but its value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab",
            this,
            1
        ).apply { addElement("tabRenderer", false) }
    /**
     * Index 0 pairs with "tabRenderer". The nullable wrapper lets the element descriptor report
     * that a null value is allowed.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererSerializer.nullable
    )
    override fun deserialize(decoder: Decoder): NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab {
        val dec = decoder.beginStructure(descriptor)
        // In sequential mode the format supplies the single element directly, and no key lookup
        // takes place.
        val seq = dec.decodeSequentially()
        // Bit 0 records "tabRenderer". The value 1 means it was read, and 0 means the key never
        // appeared.
        var seen = 0
        var tabRenderer: NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer? = null
        if (seq) {
            // Decodes index 0 with no previous value, since nothing has been read yet.
            tabRenderer = dec.decodeNullableSerializableElement(descriptor, 0, NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererSerializer, null)
            seen = 1
        } else {
            var cont = true
            while (cont) {
                // Each pass yields the index of one key present in the input. Key order in the
                // input does not matter here.
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == CompositeDecoder.DECODE_DONE) {
                    cont = false
                } else
                    when (idx) {
                        0 -> {
                            // A second "tabRenderer" key decodes again, with the earlier result
                            // given as the previous value.
                            tabRenderer = dec.decodeNullableSerializableElement(descriptor, 0, NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererSerializer, tabRenderer)
                            // OR-ing keeps the mask at 1 however often the key repeats.
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(idx)
                    }
            }
        }
        // Must come after every element read and before the mask check, so the decoder has left
        // this object when the check runs.
        dec.endStructure(descriptor)
        // Every element is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        // Builds the Tab from whatever was decoded, including a null tabRenderer.
        return NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab(tabRenderer)
    }
    /**
     * Writes the single element between beginStructure and endStructure, in the same index order
     * as the descriptor.
     */
    override fun serialize(encoder: Encoder, value: NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab) {
        val enc = encoder.beginStructure(descriptor)
        // A null tabRenderer is handed to the encoder as null, not omitted here.
        enc.encodeNullableSerializableElement(descriptor, 0, NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererSerializer, value.tabRenderer)
        enc.endStructure(descriptor)
    }
    /**
     * No generic parameters exist, so no serializers are returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
