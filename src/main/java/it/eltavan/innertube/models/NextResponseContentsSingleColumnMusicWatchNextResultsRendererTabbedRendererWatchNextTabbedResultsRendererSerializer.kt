// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.eltavan.innertube.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts a WatchNextTabbedResultsRenderer to and from its single "tabs" element. Each entry of
 * the list is handed to the Tab serializer, and any entry may be null.
 */
object NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererSerializer :
    GeneratedSerializer<NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer> {
    /**
     * Declares one element, "tabs", marked non-optional, so an absent key fails decoding. The
     * count 1 must equal the number of addElement calls. Passing this lets the descriptor build
     * its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer",
            this,
            1
        ).apply { addElement("tabs", false) }
    // Serializer of the "tabs" list
    private val tabsSerializer: KSerializer<List<NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab?>> =
        ListSerializer(NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabSerializer.nullable)
    /**
     * Entries must follow the descriptor's element indices. Index 0 is the nullable list, so a
     * JSON null for "tabs" is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        tabsSerializer.nullable
    )
    override fun deserialize(decoder: Decoder): NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer {
        val dec = decoder.beginStructure(descriptor)
        // When the format promises every element in index order, the loop below is skipped and
        // each element is read once by its index.
        val seq = dec.decodeSequentially()
        // Bit mask of the elements read so far. Bit 0 stands for "tabs", so the full mask is 1.
        var seen = 0
        var tabs: List<NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab?>? = null
        if (seq) {
            tabs = dec.decodeNullableSerializableElement(descriptor, 0, tabsSerializer, null)
            seen = 1
        } else {
            var cont = true
            while (cont) {
                // Asks the format for the index of the next key present, until it reports
                // DECODE_DONE.
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == CompositeDecoder.DECODE_DONE) {
                    cont = false
                } else
                    when (idx) {
                        0 -> {
                            // Passes the list decoded so far as the previous value, so a repeated
                            // key is decoded again instead of being rejected.
                            tabs = dec.decodeNullableSerializableElement(descriptor, 0, tabsSerializer, tabs)
                            // The bit is set even when the decoded value is null. So "tabs": null
                            // passes the required check, and only a missing key fails it.
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(idx)
                    }
            }
        }
        // Closes the object before the check, so the whole object has been consumed before any
        // missing-field error is raised.
        dec.endStructure(descriptor)
        // Every element is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        // tabs may still be null here; only its presence has been checked.
        return NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer(tabs)
    }
    override fun serialize(encoder: Encoder, value: NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer) {
        val enc = encoder.beginStructure(descriptor)
        // Always writes "tabs", passing a null list through to the encoder rather than skipping
        // the key.
        enc.encodeNullableSerializableElement(descriptor, 0, tabsSerializer, value.tabs)
        enc.endStructure(descriptor)
    }
    /**
     * Empty because the model type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
