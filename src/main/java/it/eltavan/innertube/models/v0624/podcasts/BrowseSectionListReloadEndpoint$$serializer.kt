/*
 * Converts BrowseSectionListReloadEndpoint, which has one optional, nullable continuation element
 * at index 0. Decoding uses either the sequential path or the indexed loop. It records presence in
 * a one-bit mask and builds the object from that mask and the value it read. Encoding writes the
 * continuation when it is non-null or when the format asks for defaults.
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

object `BrowseSectionListReloadEndpoint$$serializer` : GeneratedSerializer<BrowseSectionListReloadEndpoint> {
    /**
     * The name and the count of 1 here must agree with the single addElement call and with the
     * index 0 that the code below uses.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.BrowseSectionListReloadEndpoint", this, 1).apply {
        addElement("continuation", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `Continuation$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): BrowseSectionListReloadEndpoint = decoder.decodeStructure(descriptor) {
        // The mask is 0b1 when continuation appeared in the input, even as an explicit null, and 0
        // when the key was absent.
        var bitMask0 = 0
        var continuation: Continuation? = null

        // This path needs no index lookup because the decoder guarantees that the single element
        // is present and in place.
        if (decodeSequentially()) { // sequential decoding protocol
            continuation = decodeNullableSerializableElement(
                descriptor,
                0,
                `Continuation$$serializer`,
                continuation
            )
            bitMask0 = 0b1
        } else {
            while (true) {
                // Any index other than 0 or DECODE_DONE raises UnknownFieldException, which ends
                // decoding.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        continuation = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            `Continuation$$serializer`,
                            continuation
                        )
                        bitMask0 = bitMask0 or 0b1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        BrowseSectionListReloadEndpoint(
            bitMask0,
            continuation
        )
    }

    override fun serialize(encoder: Encoder, value: BrowseSectionListReloadEndpoint) = encoder.encodeStructure(descriptor) {
        // When continuation is null and the format does not encode defaults, nothing is written,
        // and the structure is empty.
        if (shouldEncodeElementDefault(descriptor, 0) || value.continuation != null) encodeNullableSerializableElement(
            descriptor,
            0,
            `Continuation$$serializer`,
            value.continuation
        )
    }

    /**
     * No type parameters, so no argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
