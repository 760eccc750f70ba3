/*
 * Converts the top-level queue content object, whose one element holds the panel, by delegating to
 * the panel serializer object. Its descriptor also accepts the panel under a second key through a
 * JsonNames annotation, so under Json both keys decode into the same type. Encoding uses only the
 * primary element name, so a panel read from the alternative key is written back under
 * "playlistPanelRenderer".
 */
package it.eltavan.innertube.models

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NextResponseMusicQueueRendererContentSerializer :
    GeneratedSerializer<NextResponse.MusicQueueRenderer.Content>
{
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "it.eltavan.innertube.models.NextResponse.MusicQueueRenderer.Content",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            // pushAnnotation attaches to the element added most recently, so it has to come after
            // this addElement to apply to index 0.
            addElement("playlistPanelRenderer", false)
            // Continuation responses carry the same object under another key
            pushAnnotation(JsonNames("playlistPanelContinuation"))
        }

    /**
     * There is a single entry at index 0, matching the one element. Under Json, the alternative
     * key maps to this same index and so uses this serializer as well.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(NextResponseMusicQueueRendererContentPlaylistPanelRendererSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NextResponse.MusicQueueRenderer.Content {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var playlistPanelRenderer:
                    NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer? = null
            if (decodeSequentially()) {
                playlistPanelRenderer = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer =  NextResponseMusicQueueRendererContentPlaylistPanelRendererSerializer,
                    previousValue = null
                )
                // Sequential reading has no key names to check, so presence is assumed and bit 0
                // is set directly.
                seen = 1
            } else {
                while (true) {
                    // With the JsonNames alias, a "playlistPanelContinuation" key also arrives
                    // here as index 0, so either key sets bit 0 and passes the required check.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer =  NextResponseMusicQueueRendererContentPlaylistPanelRendererSerializer,
                                previousValue = playlistPanelRenderer
                            ).also { playlistPanelRenderer = it }
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // All elements are required
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
            return@decodeStructure NextResponse.MusicQueueRenderer.Content(
                playlistPanelRenderer = playlistPanelRenderer
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NextResponse.MusicQueueRenderer.Content) {
        // The panel goes through the same serializer object that the decoder uses, so the panel's
        // nested lists are encoded by the same serializers that read them.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                NextResponseMusicQueueRendererContentPlaylistPanelRendererSerializer,
                value.playlistPanelRenderer
            )
        }
    }
}
