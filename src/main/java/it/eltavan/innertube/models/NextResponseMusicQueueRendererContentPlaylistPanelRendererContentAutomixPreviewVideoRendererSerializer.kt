/*
 * Converts the automix preview item of a queue panel to and from any format that the
 * kotlinx.serialization encoder and decoder support. It holds one element, "content", whose value
 * goes through the serializer of the nested Content type. The descriptor names that element, and
 * childSerializers gives its nullable serializer at the same index, so the two must change
 * together. deserialize reads the element either in one fixed pass or key by key, and it refuses
 * input where the key is absent. serialize always hands the element to the encoder, even when it
 * is null.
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
object NextResponseMusicQueueRendererContentPlaylistPanelRendererContentAutomixPreviewVideoRendererSerializer :
    GeneratedSerializer<NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer>
{
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "it.eltavan.innertube.models.NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            // Marked not optional: the key must appear in the input, although its value may be
            // null. Position 0 here is the index that every decode and encode call below refers
            // to.
            addElement("content", false)
        }

    /**
     * Entries follow the descriptor's element order, and the nullable wrapper matches the explicit
     * null that the decoder accepts for this element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer.Content.serializer().nullable
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder):
            NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var content: NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer.Content? = null
            // Formats that report sequential decoding supply every element in descriptor order
            // without keys, so the one element is read directly and counted as seen.
            if (decodeSequentially()) {
                content = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer =  NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer.Content.serializer(),
                    previousValue = null
                )
                seen = 1
            } else {
                // Otherwise keys arrive one by one until DECODE_DONE. A repeated key is decoded
                // again, with the earlier value passed in, and the result is stored in its place.
                // An index the descriptor does not define is rejected.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer =  NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer.Content.serializer(),
                                previousValue = content
                            ).also { content = it }
                            // Bit 0 records that "content" was present, whether its value was null
                            // or not.
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // All elements are required
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
            return@decodeStructure NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer(
                content = content
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer
    ) {
        // The element is passed to the encoder even when null, with no default check, so whether a
        // null is written out is up to the encoder.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                NextResponse.MusicQueueRenderer.Content.PlaylistPanelRenderer.Content.AutomixPreviewVideoRenderer.Content.serializer(),
                value.content
            )
        }
    }
}
