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
 * Converts the Content of a TabRenderer to and from its one required element,
 * "musicQueueRenderer". The element's value is delegated to the MusicQueueRenderer model's own
 * serializer.
 */
object NextResponseContentsSingleColumnMusicWatchNextResultsRendererTabbedRendererWatchNextTabbedResultsRendererTabTabRendererContentSerializer :
    GeneratedSerializer<NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer.Content> {
    /**
     * One element at index 0. Its false flag means the key must be present, even though its value
     * may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer.Content",
            this,
            1
        ).apply { addElement("musicQueueRenderer", false) }
    /**
     * Lists the MusicQueueRenderer serializer as nullable for index 0, matching the descriptor's
     * single element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NextResponse.MusicQueueRenderer.serializer().nullable
    )
    /**
     * Reads one structure and returns a Content whose musicQueueRenderer is null only if the input
     * held an explicit null.
     */
    override fun deserialize(decoder: Decoder): NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer.Content {
        val dec = decoder.beginStructure(descriptor)
        val seq = dec.decodeSequentially()
        var seen = 0
        // Starts as null; it stays null only if the key is absent, and then the mask check below
        // throws.
        var musicQueueRenderer: NextResponse.MusicQueueRenderer? = null
        if (seq) {
            // Sequential formats deliver index 0 directly. The mask is then set to full without a
            // key lookup.
            musicQueueRenderer = dec.decodeNullableSerializableElement(descriptor, 0, NextResponse.MusicQueueRenderer.serializer(), null)
            seen = 1
        } else {
            var cont = true
            while (cont) {
                // An index other than 0 means the format reported a key this descriptor does not
                // know, and that leads to the exception below.
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == CompositeDecoder.DECODE_DONE) {
                    cont = false
                } else
                    when (idx) {
                        0 -> {
                            // The current value goes in as the previous value, so a repeated key
                            // is decoded against it.
                            musicQueueRenderer = dec.decodeNullableSerializableElement(descriptor, 0, NextResponse.MusicQueueRenderer.serializer(), musicQueueRenderer)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(idx)
                    }
            }
        }
        // Ends the structure before validation, so the decoder's position is past this object
        // whether or not the check throws.
        dec.endStructure(descriptor)
        // Every element is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        // Reaching this line means "musicQueueRenderer" appeared at least once in the input.
        return NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer.Content(musicQueueRenderer)
    }
    /**
     * Mirrors deserialize: one element at index 0, written inside a single structure.
     */
    override fun serialize(encoder: Encoder, value: NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Tab.TabRenderer.Content) {
        val enc = encoder.beginStructure(descriptor)
        // Uses the same MusicQueueRenderer serializer as decoding, so the written form reads back
        // through deserialize.
        enc.encodeNullableSerializableElement(descriptor, 0, NextResponse.MusicQueueRenderer.serializer(), value.musicQueueRenderer)
        enc.endStructure(descriptor)
    }
    /**
     * Content has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
