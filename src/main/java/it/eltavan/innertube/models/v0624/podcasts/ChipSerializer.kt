// The plugin support types used below are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes Chip as one optional, nullable chipCloudChipRenderer element at index 0. The
 * seen mask therefore uses only bit 1.
 */
object ChipSerializer : GeneratedSerializer<Chip> {
    /**
     * Declares one element, marked optional by true, so input without "chipCloudChipRenderer"
     * still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.Chip", this, 1).apply {
        addElement("chipCloudChipRenderer", true)
    }

    /**
     * The single slot must stay at index 0 to line up with the descriptor element and the decode
     * and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ChipCloudChipRendererSerializer.nullable)
    }

    /**
     * Reads the element either in order or through an index loop, then builds Chip from the mask
     * and the decoded value.
     */
    override fun deserialize(decoder: Decoder): Chip {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen: Int
        var chipCloudChipRenderer: ChipCloudChipRenderer?
        if (compositeDecoder.decodeSequentially()) {
            // In order, the element is read once with no previous value and counted as seen,
            // giving a mask of 1.
            chipCloudChipRenderer = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ChipCloudChipRendererSerializer, null)
            seen = 1
        }
        else {
            // If the key never appears, the value stays null and the mask stays 0.
            chipCloudChipRenderer = null
            var mask = 0
            var reading = true
            while (reading) {
                // DECODE_DONE ends the loop; any index other than 0 raises UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        reading = false
                    }
                    0 -> {
                        // A repeated key is decoded again with the earlier value passed as
                        // previous. The bit stays 1.
                        chipCloudChipRenderer = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ChipCloudChipRendererSerializer, chipCloudChipRenderer)
                        mask = (mask or 1)
                    }
                    else -> {
                        // Any key index other than 0 or DECODE_DONE stops decoding with an
                        // exception.
                        throw UnknownFieldException(index)
                    }
                }
            }
            seen = mask
        }
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, then the renderer, matching the constructor's parameter order.
        return Chip(seen, chipCloudChipRenderer)
    }

    override fun serialize(encoder: Encoder, value: Chip) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null renderer is skipped unless the encoder asks for default values to be written.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.chipCloudChipRenderer != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ChipCloudChipRendererSerializer, value.chipCloudChipRenderer)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Chip has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
