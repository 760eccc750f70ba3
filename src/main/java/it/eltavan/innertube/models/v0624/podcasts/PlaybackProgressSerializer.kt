package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.builtins.nullable

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object `PlaybackProgress$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<PlaybackProgress> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.PlaybackProgress",
                this,
                1,
            )
        // Optional, so input lacking this key decodes without error and leaves the mask at 0.
        serialDescriptor.addElement("musicPlaybackProgressRenderer", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(`MusicPlaybackProgressRenderer$$serializer`.nullable)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PlaybackProgress) {
        val output: kotlinx.serialization.encoding.CompositeEncoder =
            encoder.beginStructure(descriptor)
        // A null renderer is left out unless defaults are requested. The encoded PlaybackProgress
        // then holds no elements.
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
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PlaybackProgress {
        val inputClassDesc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        var READ_DONE = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: it.eltavan.innertube.models.v0624.podcasts.MusicPlaybackProgressRenderer?

        val input: kotlinx.serialization.encoding.CompositeDecoder =
            decoder.beginStructure(inputClassDesc)
        // Sequential mode reads the one element directly and always sets bit 1.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                inputClassDesc,
                0,
                `MusicPlaybackProgressRenderer$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 1
        } else {
            // An absent key leaves the renderer null.
            local0 = null

            while (READ_DONE) {
                // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
                val index: kotlin.Int = input.decodeElementIndex(inputClassDesc)
                when (index) {
                    0 -> {
                        local0 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            0,
                            `MusicPlaybackProgressRenderer$$serializer`,
                            local0,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    -1 -> {
                        READ_DONE = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(inputClassDesc)
        // The mask is 1 when the key was present, even as an explicit null, and 0 when it was
        // absent.
        return PlaybackProgress(bitMask0, local0)
    }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
