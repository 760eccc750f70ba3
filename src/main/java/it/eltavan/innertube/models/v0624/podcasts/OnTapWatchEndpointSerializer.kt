/*
 * Reads and writes OnTapWatchEndpoint as a structure of three optional elements: a string, a Long
 * and a nested object delegated to `WatchEndpointMusicSupportedConfigs$$serializer`. The names
 * registered in init are the keys that appear in the data, and they need not match the Kotlin
 * property spelling. Serialize writes each element only when it is non-null or the format requests
 * defaults. Deserialize fills three locals, sets one mask bit per element seen and hands the mask
 * and values to the constructor.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object `OnTapWatchEndpoint$$serializer` : GeneratedSerializer<OnTapWatchEndpoint> {
    /**
     * Set once in init. Every method addresses elements by the indices fixed there.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 3 must match the three addElement calls below.
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.OnTapWatchEndpoint",
                this,
                3,
            )
        // The data key is spelled videoId while the property read in serialize is videoID. Only
        // this string decides what key is written and matched on input.
        serialDescriptor.addElement("videoId", true)
        // Index 1 holds the Long read into the local indexValue. That local is separate from the
        // loop variable index, which holds the position returned by decodeElementIndex.
        serialDescriptor.addElement("index", true)
        serialDescriptor.addElement("watchEndpointMusicSupportedConfigs", true)
        descriptor = serialDescriptor
    }

    /**
     * The order must follow the element indices 0, 1 and 2. Each serializer is nullable because
     * every property can hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Long.serializer().nullable,
            `WatchEndpointMusicSupportedConfigs$$serializer`.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: OnTapWatchEndpoint) {
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // Null elements are dropped unless shouldEncodeElementDefault returns true for that index.
        // The check is repeated per element, so each one is decided on its own.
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
        // A non-null index is written whatever its number, including 0 or a negative Long. Only
        // null is left out.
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
        // Must run after the three element writes to close the structure begun above.
        output.endStructure(descriptor)
    }

    /**
     * Returns a new OnTapWatchEndpoint built from whichever of the three elements the input
     * supplied, in any order.
     */
    override fun deserialize(decoder: Decoder): OnTapWatchEndpoint {
        var decoding = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var videoID: String?
        var indexValue: Long?
        var watchEndpointMusicSupportedConfigs: WatchEndpointMusicSupportedConfigs?

        val input: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // In sequential mode the decoder promises every element in index order, so all three are
        // read and the mask becomes 1 or 2 or 4, which is 7.
        if (input.decodeSequentially()) {
            videoID = input.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 1
            indexValue = input.decodeNullableSerializableElement(
                descriptor,
                1,
                Long.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 2
            watchEndpointMusicSupportedConfigs = input.decodeNullableSerializableElement(
                descriptor,
                2,
                `WatchEndpointMusicSupportedConfigs$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 4
        } else {
            // Null defaults let absent keys stay null, with their bits left clear.
            videoID = null
            indexValue = null
            watchEndpointMusicSupportedConfigs = null

            while (decoding) {
                // DECODE_DONE ends the loop. Any index outside 0..2 throws UnknownFieldException.
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        videoID = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            videoID,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        // The current indexValue goes in as the previous value. If the key
                        // repeats, the variable holds whatever the last decode returned, and the
                        // mask bit 2 is unchanged.
                        indexValue = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Long.serializer(),
                            indexValue,
                        )
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        watchEndpointMusicSupportedConfigs = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            `WatchEndpointMusicSupportedConfigs$$serializer`,
                            watchEndpointMusicSupportedConfigs,
                        )
                        bitMask0 = bitMask0 or 4
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        decoding = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: videoId and watchEndpointMusicSupportedConfigs present, index absent, gives
        // mask 1 or 4, which is 5, with indexValue null.
        return OnTapWatchEndpoint(bitMask0, videoID, indexValue, watchEndpointMusicSupportedConfigs)
    }

    /**
     * Returns an empty array, so no type-argument serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
