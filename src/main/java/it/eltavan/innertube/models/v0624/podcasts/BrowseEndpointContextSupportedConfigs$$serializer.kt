/*
 * Converts BrowseEndpointContextSupportedConfigs to and from any kotlinx.serialization format. The
 * value has a single optional, nullable element that holds a BrowseEndpointContextMusicConfig. The
 * descriptor fixes that element's name at index 0, and deserialize and serialize both address it
 * by that index. Reading gives back the value and a bitmask of the elements that were present, and
 * both are passed to the class constructor. Writing leaves the element out when it is null, unless
 * the format asks for defaults.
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

object `BrowseEndpointContextSupportedConfigs$$serializer` : GeneratedSerializer<BrowseEndpointContextSupportedConfigs> {
    /**
     * The element count of 1 must equal the number of addElement calls. Passing true marks the
     * element optional, so input that lacks it still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.BrowseEndpointContextSupportedConfigs", this, 1).apply {
        addElement("browseEndpointContextMusicConfig", true)
    }

    /**
     * The order of these serializers must match the descriptor indices. The nullable wrapper lets
     * a format accept an explicit null for the element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `BrowseEndpointContextMusicConfig$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): BrowseEndpointContextSupportedConfigs = decoder.decodeStructure(descriptor) {
        // Bit 0 is set only when element 0 was read. If the key is absent, the mask stays 0 and
        // the field stays null.
        var bitMask0 = 0
        var browseEndpointContextMusicConfig: BrowseEndpointContextMusicConfig? = null

        // A decoder returns true here only when it promises every element in descriptor order.
        // Each element is then read once, without asking for indices.
        if (decodeSequentially()) { // sequential decoding protocol
            browseEndpointContextMusicConfig = decodeNullableSerializableElement(
                descriptor,
                0,
                `BrowseEndpointContextMusicConfig$$serializer`,
                browseEndpointContextMusicConfig
            )
            bitMask0 = 0b1
        } else {
            while (true) {
                // The loop reads elements until the decoder reports DECODE_DONE. Any other index
                // besides 0 raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        browseEndpointContextMusicConfig = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            `BrowseEndpointContextMusicConfig$$serializer`,
                            browseEndpointContextMusicConfig
                        )
                        bitMask0 = bitMask0 or 0b1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        BrowseEndpointContextSupportedConfigs(
            bitMask0,
            browseEndpointContextMusicConfig
        )
    }

    override fun serialize(encoder: Encoder, value: BrowseEndpointContextSupportedConfigs) = encoder.encodeStructure(descriptor) {
        // A null value counts as the default and is skipped. For example, a format that does not
        // encode defaults writes an empty object for a null config. When the format does ask for
        // defaults, an explicit null is written instead.
        if (shouldEncodeElementDefault(descriptor, 0) || value.browseEndpointContextMusicConfig != null) encodeNullableSerializableElement(
            descriptor,
            0,
            `BrowseEndpointContextMusicConfig$$serializer`,
            value.browseEndpointContextMusicConfig
        )
    }

    /**
     * The class has no type parameters, so the array of argument serializers is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
