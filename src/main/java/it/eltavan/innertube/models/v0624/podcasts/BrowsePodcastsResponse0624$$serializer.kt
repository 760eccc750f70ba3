/*
 * Reads and writes BrowsePodcastsResponse0624 as a structure with three optional, nullable
 * elements: contents, trackingParams and background. The descriptor assigns these elements indices
 * 0, 1 and 2. The same indices pick the child serializers, the when branches in deserialize and
 * the encode calls in serialize, so all four places must stay in the same order. Decoding collects
 * the values and a presence bitmask and passes both to the class constructor. Encoding skips each
 * null element unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.eltavan.innertube.models.v0624.podcasts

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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `BrowsePodcastsResponse0624$$serializer` : GeneratedSerializer<BrowsePodcastsResponse0624> {
    /**
     * The count of 3 must match the three addElement calls below. Each element is marked optional,
     * so any subset of them may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.BrowsePodcastsResponse0624", this, 3).apply {
        addElement("contents", true)
        addElement("trackingParams", true)
        addElement("background", true)
    }

    /**
     * Index 1 is a plain string, and the other two elements use the nested model serializers. All
     * three are nullable, so an explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `Contents$$serializer`.nullable,
        StringSerializer.nullable,
        `ThumbnailClass$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): BrowsePodcastsResponse0624 = decoder.decodeStructure(descriptor) {
        // Element i sets bit 1 shl i. For example, if only trackingParams is present, the mask
        // ends as 0b10, and contents and background stay null.
        var bitMask0 = 0
        var contents: Contents? = null
        var trackingParams: String? = null
        var background: ThumbnailClass? = null

        // In sequential mode the decoder guarantees that all three elements arrive in index order.
        // Every bit is therefore set at once, as 0b111.
        if (decodeSequentially()) { // sequential decoding protocol
            // The current local, which is null here, goes in as the previous value. The nested
            // decoder can merge into that value when it is not null.
            contents = decodeNullableSerializableElement(
                descriptor,
                0,
                `Contents$$serializer`,
                contents
            )
            trackingParams = decodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                trackingParams
            )
            background = decodeNullableSerializableElement(
                descriptor,
                2,
                `ThumbnailClass$$serializer`,
                background
            )
            bitMask0 = 0b111
        } else {
            while (true) {
                // Keys may come in any order. A key that repeats is decoded again, with the
                // earlier result passed as the previous value, and its bit simply stays set.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        contents = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            `Contents$$serializer`,
                            contents
                        )
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        trackingParams = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            trackingParams
                        )
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        background = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            `ThumbnailClass$$serializer`,
                            background
                        )
                        bitMask0 = bitMask0 or 0b100
                    }
                    // The decoder returns DECODE_DONE after the last element, and the loop ends
                    // there. Any index outside 0 to 2 raises UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Arguments are passed in descriptor order, with the mask first.
        BrowsePodcastsResponse0624(
            bitMask0,
            contents,
            trackingParams,
            background
        )
    }

    override fun serialize(encoder: Encoder, value: BrowsePodcastsResponse0624) = encoder.encodeStructure(descriptor) {
        // The three checks run in index order, so the output lists elements in descriptor order.
        // For example, with only background non-null and defaults not requested, only "background"
        // is written.
        if (shouldEncodeElementDefault(descriptor, 0) || value.contents != null) encodeNullableSerializableElement(
            descriptor,
            0,
            `Contents$$serializer`,
            value.contents
        )
        if (shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null) encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            value.trackingParams
        )
        if (shouldEncodeElementDefault(descriptor, 2) || value.background != null) encodeNullableSerializableElement(
            descriptor,
            2,
            `ThumbnailClass$$serializer`,
            value.background
        )
    }

    /**
     * BrowsePodcastsResponse0624 takes no type arguments, so this returns the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
