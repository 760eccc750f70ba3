/*
 * Converts a queue panel, made of a list of entries and a list of continuations. It wraps the
 * entry serializer and Continuation's serializer in list serializers that are built once and
 * reused by childSerializers, deserialize and serialize. Each list item goes through the entry
 * serializer, which in turn calls the automix serializer. Because of this, an exception in any
 * nested entry aborts decoding of the whole panel. Both keys are required, though either list may
 * be null or empty.
 */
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object NextResponseMusicQueueRendererContentPlaylistPanelRendererSerializer :
    GeneratedSerializer<NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer>
{
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "it.eltavan.innertube.models.NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer",
            generatedSerializer = this,
            elementsCount = 2
        ).apply {
            // These keys are required. A panel without "continuations" fails to decode, but an
            // explicit null or an empty list satisfies the check.
            addElement("contents", false)
            addElement("continuations", false)
        }

    /**
     * Held in fields so that the same list serializer instance serves childSerializers and both
     * decoding paths, and the wrapped element serializers cannot drift apart between them.
     */
    private val contentsSerializer =
        ListSerializer(NextResponseMusicQueueRendererContentPlaylistPanelRendererContentSerializer)

    private val continuationsSerializer = ListSerializer(Continuation.serializer())

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(contentsSerializer.nullable, continuationsSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var contents: List<NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content>? = null
            var continuations: List<Continuation>? = null
            if (decodeSequentially()) {
                contents = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer =  contentsSerializer,
                    previousValue = null
                )
                continuations = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer =  continuationsSerializer,
                    previousValue = null
                )
                seen = 3
            } else {
                // Each key is matched to its descriptor index. A key given twice is decoded again,
                // with the earlier list passed in as previousValue, and the returned list is
                // stored in its place.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer =  contentsSerializer,
                                previousValue = contents
                            ).also { contents = it }
                            seen = seen or 1
                        }
                        1 -> {
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer =  continuationsSerializer,
                                previousValue = continuations
                            ).also { continuations = it }
                            // Bits 1 and 2 add up to 3 only when both keys were seen. Either key
                            // alone leaves 1 or 2, so the check below throws and names the absent
                            // key.
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // All elements are required
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
            return@decodeStructure NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer(
                contents = contents,
                continuations = continuations
            )
        }
    }

    override fun serialize(encoder: Encoder, value: NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer) {
        encoder.encodeStructure(descriptor) {
            // A null list is passed to the encoder as null, while an empty list is encoded as a
            // list with no items. The two cases are handed over differently.
            encodeNullableSerializableElement(descriptor, 0, contentsSerializer, value.contents)
            encodeNullableSerializableElement(descriptor, 1, continuationsSerializer, value.continuations)
        }
    }
}
