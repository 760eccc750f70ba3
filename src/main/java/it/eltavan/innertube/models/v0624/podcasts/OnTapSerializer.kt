/*
 * Converts OnTap values to and from any kotlinx.serialization format as a structure of two
 * elements: a nullable string and a nullable nested object, with the nested object handed to
 * `OnTapWatchEndpoint$$serializer`. The descriptor built in init fixes the element names and the
 * indices 0 and 1. The serialize, deserialize and childSerializers methods all address elements by
 * those indices, so the four places must change together. Encoding skips null elements unless the
 * format asks for defaults. Decoding records which elements appeared in a bit mask and passes it
 * to the OnTap constructor along with the values.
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
object `OnTap$$serializer` : GeneratedSerializer<OnTap> {
    /**
     * Assigned exactly once in init. The object's init runs on first access, so the descriptor
     * exists before any method below reads it.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 2 must equal the number of addElement calls that follow, or the
        // indices used later would not line up.
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.OnTap",
                this,
                2,
            )
        // Registration order gives this name index 0. The flag true marks the element optional in
        // the descriptor, which formats can query through isElementOptional.
        serialDescriptor.addElement("clickTrackingParams", true)
        serialDescriptor.addElement("watchEndpoint", true)
        descriptor = serialDescriptor
    }

    /**
     * Entry i serves element i, so this order must match the addElement order. Both entries are
     * nullable because both properties accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            `OnTapWatchEndpoint$$serializer`.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: OnTap) {
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // An element is written if the format wants defaults encoded or if its value is non-null.
        // For example, a JSON format without default encoding leaves out clickTrackingParams
        // entirely when it is null.
        val condition: Boolean =
            output.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null
        if (condition) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.clickTrackingParams,
            )
        }
        val condition0: Boolean =
            output.shouldEncodeElementDefault(descriptor, 1) || value.watchEndpoint != null
        if (condition0) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                `OnTapWatchEndpoint$$serializer`,
                value.watchEndpoint,
            )
        }
        // Closes the structure opened by beginStructure, even when both elements were skipped and
        // nothing was written.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): OnTap {
        var decoding = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var clickTrackingParams: String?
        var watchEndpoint: OnTapWatchEndpoint?

        val input: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // The decoder picks sequential mode only when it will hand over every element in index
        // order. Both elements are read directly and the mask ends as 1 or 2, which is 3.
        if (input.decodeSequentially()) {
            clickTrackingParams = input.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 1
            watchEndpoint = input.decodeNullableSerializableElement(
                descriptor,
                1,
                `OnTapWatchEndpoint$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 2
        } else {
            // Starting at null means a key that never appears leaves its property null and its bit
            // clear.
            clickTrackingParams = null
            watchEndpoint = null

            while (decoding) {
                // decodeElementIndex returns DECODE_DONE once no elements remain. Any other index
                // outside 0..1 throws UnknownFieldException.
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The value read so far is passed as the previous value. If the key
                        // repeats, its bit is set again with no change and the variable keeps the
                        // result of the last decode.
                        clickTrackingParams = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            clickTrackingParams,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        watchEndpoint = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            `OnTapWatchEndpoint$$serializer`,
                            watchEndpoint,
                        )
                        bitMask0 = bitMask0 or 2
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        decoding = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only watchEndpoint gives mask 2 and null clickTrackingParams.
        // Both keys give 3, and an empty object gives 0.
        return OnTap(bitMask0, clickTrackingParams, watchEndpoint)
    }

    /**
     * Returns an empty array, so no serializers are supplied for type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
