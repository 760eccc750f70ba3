/*
 * Converts ButtonRendererCommand to and from a kotlinx.serialization format as two optional,
 * nullable elements: clickTrackingParams at index 0 and shareEntityEndpoint at index 1.
 * deserialize fills locals and a presence mask, then calls the constructor with the mask first.
 * serialize skips null fields unless the format asks for defaults. The indices in both methods
 * must keep matching the element order in the descriptor.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Stateless singleton, so one instance serves every encode and decode call.
 */
object ButtonRendererCommandSerializer : GeneratedSerializer<ButtonRendererCommand> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ButtonRendererCommand") {
            val serializers = childSerializers()
            element("clickTrackingParams", serializers[0].descriptor, isOptional = true)
            element("shareEntityEndpoint", serializers[1].descriptor, isOptional = true)
        }
    /**
     * Both entries are nullable wrappers, which is what lets the descriptor elements accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            ShareEntityEndpointSerializer.nullable
        )
    }
    override fun deserialize(decoder: Decoder): ButtonRendererCommand {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The locals are declared in a different order from the elements. Only the index in each
        // decode call ties a value to its element.
        var shareEntityEndpoint: Any? = null
        var clickTrackingParams: String? = null
        // Bit n is set when element n has been decoded
        var seenFlags = 0
        if (compositeDecoder.decodeSequentially()) {
            clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            shareEntityEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ShareEntityEndpointSerializer, null)
            // 3 is binary 11, which marks both elements as present when the decoder supplies them
            // in order.
            seenFlags = 3
        } else {
            var continueDecoding = true
            while (continueDecoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    continueDecoding = false
                } else if (index == 0) {
                    // The current value goes in as the previous value, so a duplicated key is
                    // decoded again with the earlier result available to the decoder.
                    clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), clickTrackingParams)
                    seenFlags = seenFlags or 1
                } else if (index == 1) {
                    shareEntityEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ShareEntityEndpointSerializer, shareEntityEndpoint)
                    seenFlags = seenFlags or 2
                } else {
                    // Index 2 or higher has no element in this descriptor, so decoding fails
                    // instead of silently dropping data.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input with only shareEntityEndpoint gives seenFlags 2 and a null
        // clickTrackingParams. The cast assumes ShareEntityEndpointSerializer returned a
        // ShareEntityEndpoint or null.
        return ButtonRendererCommand(seenFlags, clickTrackingParams, shareEntityEndpoint as ShareEntityEndpoint?)
    }
    override fun serialize(encoder: Encoder, value: ButtonRendererCommand) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A non-null value is always written. A null value is written only when
        // shouldEncodeElementDefault reports that the format wants defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickTrackingParams)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.shareEntityEndpoint != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ShareEntityEndpointSerializer, value.shareEntityEndpoint)
        }
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * The class is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
