/*
 * Converts OnDeselectedCommand to and from a kotlinx.serialization format using two optional,
 * nullable elements: clickTrackingParams as a string at index 0 and
 * browseSectionListReloadEndpoint through BrowseSectionListReloadEndpointSerializer at index 1.
 * deserialize and serialize address each element by the index fixed in the descriptor, and
 * childSerializers returns the serializers in the same order. Decoding must run between
 * beginStructure and endStructure and hands the constructor a bitmask of the elements read.
 * Encoding writes a null element only when the format asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OnDeselectedCommandSerializer : GeneratedSerializer<OnDeselectedCommand> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.OnDeselectedCommand", this, 2).apply {
            addElement("clickTrackingParams", true)
            addElement("browseSectionListReloadEndpoint", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor's indices: position 0 is the string and position 1
        // is the endpoint.
        return arrayOf(StringSerializer.nullable, BrowseSectionListReloadEndpointSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): OnDeselectedCommand {
        val dec =  decoder.beginStructure(descriptor)
        // When the format promises elements in order, both are decoded in one pass and the mask is
        // the constant 3, so both count as read even if they decode to null.
        val result = if (dec.decodeSequentially()) {
            OnDeselectedCommand(
                3,
                dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null),
                dec.decodeNullableSerializableElement(descriptor, 1, BrowseSectionListReloadEndpointSerializer, null)
            )
        } else {
            var decoding = true
            var clickTrackingParams : String? = null
            var browseSectionListReloadEndpoint : BrowseSectionListReloadEndpoint? = null
            // bit n is set once element n has been read
            var bitTracker = 0
            while (decoding) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop. An element absent from the input keeps null and
                    // its bit stays clear, so input with only the endpoint gives a mask of 2.
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // A repeated key gets the earlier value back as its previous value.
                        clickTrackingParams = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
                        bitTracker = bitTracker or 1
                    }
                    1 -> {
                        browseSectionListReloadEndpoint = dec.decodeNullableSerializableElement(descriptor, 1, BrowseSectionListReloadEndpointSerializer, browseSectionListReloadEndpoint)
                        bitTracker = bitTracker or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            OnDeselectedCommand(bitTracker, clickTrackingParams, browseSectionListReloadEndpoint)
        }
        dec.endStructure(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: OnDeselectedCommand) {
        val enc = encoder.beginStructure(descriptor)
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.clickTrackingParams)
        }

        // The test compares with null, so an endpoint that is present is always written, while a
        // null one is written only if shouldEncodeElementDefault returns true.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.browseSectionListReloadEndpoint != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, BrowseSectionListReloadEndpointSerializer, value.browseSectionListReloadEndpoint)
        }

        enc.endStructure(descriptor)
    }

    /**
     * OnDeselectedCommand has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
