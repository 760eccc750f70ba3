/*
 * Converts one entry of a queue panel's list, which has two nullable slots: a regular video item
 * read with PlaylistPanelVideoRenderer's serializer, and an automix preview read with the automix
 * serializer object. The panel serializer builds its list of entries from this object, so any
 * change to this descriptor changes what each list item accepts. Both keys are required, but
 * either value may be null. Input that names only one of the two keys fails to decode, even if the
 * other would be null. A bitmask of the keys seen links the decoding loop to the final presence
 * check.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object NextResponseMusicQueueRendererContentPlaylistPanelRendererContentSerializer :
    GeneratedSerializer<NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content>
{
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "it.eltavan.innertube.models.NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content",
            generatedSerializer = this,
            elementsCount = 2
        ).apply {
            // Both elements are required. Their indices 0 and 1 fix the bit each one sets in the
            // seen mask: 1 and 2.
            addElement("playlistPanelVideoRenderer", false)
            addElement("automixPreviewVideoRenderer", false)
        }

    /**
     * The order must match the descriptor: index 0 is the video item and index 1 is the automix
     * preview. A swap would pair each element with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            PlaylistPanelVideoRenderer.serializer().nullable,
            NextResponseMusicQueueRendererContentPlaylistPanelRendererContentAutomixPreviewVideoRendererSerializer.nullable
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder):
            NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var playlistPanelVideoRenderer:
                    PlaylistPanelVideoRenderer? = null
            var automixPreviewVideoRenderer:
                    NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer? = null
            if (decodeSequentially()) {
                playlistPanelVideoRenderer = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer =  PlaylistPanelVideoRenderer.serializer(),
                    previousValue = null
                )
                automixPreviewVideoRenderer = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer =  NextResponseMusicQueueRendererContentPlaylistPanelRendererContentAutomixPreviewVideoRendererSerializer,
                    previousValue = null
                )
                // Sequential formats deliver both elements in order, so both bits are set at once:
                // 1 or 2 gives 3.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer =  PlaylistPanelVideoRenderer.serializer(),
                                previousValue = playlistPanelVideoRenderer
                            ).also { playlistPanelVideoRenderer = it }
                            seen = seen or 1
                        }
                        1 -> {
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer =  NextResponseMusicQueueRendererContentPlaylistPanelRendererContentAutomixPreviewVideoRendererSerializer,
                                previousValue = automixPreviewVideoRenderer
                            ).also { automixPreviewVideoRenderer = it }
                            // Example: input with only "playlistPanelVideoRenderer" ends with seen
                            // 1. Since 1 and 3 is 1, not 3, the check below throws and reports
                            // "automixPreviewVideoRenderer" as missing.
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // All elements are required
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
            return@decodeStructure NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content(
                playlistPanelVideoRenderer = playlistPanelVideoRenderer,
                automixPreviewVideoRenderer = automixPreviewVideoRenderer
            )
        }
    }

    /**
     * Both slots are handed to the encoder in index order, each one even when null. This keeps the
     * output's keys in the same order as the descriptor's indices.
     */
    override fun serialize(encoder: Encoder, value: NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                PlaylistPanelVideoRenderer.serializer(),
                value.playlistPanelVideoRenderer
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                NextResponseMusicQueueRendererContentPlaylistPanelRendererContentAutomixPreviewVideoRendererSerializer,
                value.automixPreviewVideoRenderer
            )
        }
    }
}
