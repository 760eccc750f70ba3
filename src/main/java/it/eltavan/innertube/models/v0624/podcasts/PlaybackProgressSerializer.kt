/*
 * Converts PlaybackProgress to and from a kotlinx.serialization format as a structure with one
 * optional element, whose content is handled by `MusicPlaybackProgressRenderer$$serializer`. Init
 * fixes that element at index 0, and serialize, deserialize and childSerializers all refer to it
 * by that index. A null value is left out unless the format asks for defaults. Decoding records
 * presence in a single mask bit passed to the PlaybackProgress constructor.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object `PlaybackProgress$$serializer` : GeneratedSerializer<PlaybackProgress> {
    /**
     * Set once in init and shared by all calls on this single object.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 1 must equal the single addElement call below.
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.PlaybackProgress",
                this,
                1,
            )
        // Registered at index 0. The flag true records the element as optional in the descriptor.
        serialDescriptor.addElement("musicPlaybackProgressRenderer", true)
        descriptor = serialDescriptor
    }

    /**
     * One nullable entry, at the same position as element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(`MusicPlaybackProgressRenderer$$serializer`.nullable)
    }

    override fun serialize(encoder: Encoder, value: PlaybackProgress) {
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // Written when non-null or when the format requests defaults. Otherwise the structure is
        // emitted empty.
        val condition: Boolean =
            output.shouldEncodeElementDefault(descriptor, 0) || value.musicPlaybackProgressRenderer != null
        if (condition) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                `MusicPlaybackProgressRenderer$$serializer`,
                value.musicPlaybackProgressRenderer,
            )
        }
        // Must follow the element write to close the structure begun above.
        output.endStructure(descriptor)
    }

    /**
     * Returns a PlaybackProgress whose mask is 1 if the element was read and 0 if it was missing.
     */
    override fun deserialize(decoder: Decoder): PlaybackProgress {
        var decoding = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var musicPlaybackProgressRenderer: MusicPlaybackProgressRenderer?

        val input: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // When decoding sequentially, the decoder supplies the element directly, so the mask is
        // set to 1 without a loop.
        if (input.decodeSequentially()) {
            musicPlaybackProgressRenderer = input.decodeNullableSerializableElement(
                descriptor,
                0,
                `MusicPlaybackProgressRenderer$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 1
        } else {
            // Remains null when the loop sees no key for index 0.
            musicPlaybackProgressRenderer = null

            while (decoding) {
                // DECODE_DONE stops the loop. Any index other than 0 throws UnknownFieldException.
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The current value is passed as the previous value. A repeated key leaves
                        // the variable holding the last decode, with the mask still 1.
                        musicPlaybackProgressRenderer = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            `MusicPlaybackProgressRenderer$$serializer`,
                            musicPlaybackProgressRenderer,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        decoding = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: an empty input object gives mask 0 and a null renderer. A matching key gives
        // mask 1.
        return PlaybackProgress(bitMask0, musicPlaybackProgressRenderer)
    }

    /**
     * Returns an empty array, so no type-argument serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
