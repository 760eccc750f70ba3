package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object `OnTapWatchEndpoint$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<OnTapWatchEndpoint> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.OnTapWatchEndpoint",
                this,
                3,
            )
        // The serial key is "videoId", while serialize reads the property videoID. Input and
        // output use the key spelling, so changing this string changes the wire name.
        serialDescriptor.addElement("videoId", true)
        // This element is carried as a Long, not an Int, by both encode and decode.
        serialDescriptor.addElement("index", true)
        serialDescriptor.addElement("watchEndpointMusicSupportedConfigs", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        // Entries must stay in descriptor index order: String, Long, then the configs serializer.
        return arrayOf(
            String.serializer().nullable,
            Long.serializer().nullable,
            `WatchEndpointMusicSupportedConfigs$$serializer`.nullable,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: OnTapWatchEndpoint) {
        val output: kotlinx.serialization.encoding.CompositeEncoder =
            encoder.beginStructure(descriptor)
        // Each element is skipped when null unless the format requests default values. An instance
        // with all three null encodes as a structure with no elements.
        val condition: Boolean =
            output.shouldEncodeElementDefault(descriptor, 0) || value.videoID != null
        if (condition) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.videoID,
            )
        }
        val condition0: Boolean =
            output.shouldEncodeElementDefault(descriptor, 1) || value.index != null
        if (condition0) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                Long.serializer(),
                value.index,
            )
        }
        val condition1: Boolean =
            output.shouldEncodeElementDefault(descriptor, 2) || value.watchEndpointMusicSupportedConfigs != null
        if (condition1) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                `WatchEndpointMusicSupportedConfigs$$serializer`,
                value.watchEndpointMusicSupportedConfigs,
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): OnTapWatchEndpoint {
        val inputClassDesc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        var READ_DONE = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: kotlin.String?
        var local1: kotlin.Long?
        var local2: it.eltavan.innertube.models.v0624.podcasts.WatchEndpointMusicSupportedConfigs?

        val input: kotlinx.serialization.encoding.CompositeDecoder =
            decoder.beginStructure(inputClassDesc)
        // Sequential mode reads all three elements in order and always leaves the mask at 7.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                inputClassDesc,
                0,
                String.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 1
            local1 = input.decodeNullableSerializableElement(
                inputClassDesc,
                1,
                Long.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 2
            local2 = input.decodeNullableSerializableElement(
                inputClassDesc,
                2,
                `WatchEndpointMusicSupportedConfigs$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 4
        } else {
            // Keys missing from the input leave these locals null and their bits clear.
            local0 = null
            local1 = null
            local2 = null

            while (READ_DONE) {
                // -1 ends the loop. Any index outside 0..2 throws UnknownFieldException.
                val index: kotlin.Int = input.decodeElementIndex(inputClassDesc)
                when (index) {
                    0 -> {
                        local0 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            0,
                            String.serializer(),
                            local0,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            1,
                            Long.serializer(),
                            local1,
                        )
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        local2 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            2,
                            `WatchEndpointMusicSupportedConfigs$$serializer`,
                            local2,
                        )
                        bitMask0 = bitMask0 or 4
                    }

                    -1 -> {
                        READ_DONE = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(inputClassDesc)
        // Example: videoId and index present with configs absent gives mask 1 or 2 = 3.
        return OnTapWatchEndpoint(bitMask0, local0, local1, local2)
    }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
