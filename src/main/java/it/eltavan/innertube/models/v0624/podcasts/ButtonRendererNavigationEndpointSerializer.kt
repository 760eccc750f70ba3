/*
 * Converts ButtonRendererNavigationEndpoint to and from a kotlinx.serialization format as two
 * optional, nullable elements: clickTrackingParams at index 0 and signInEndpoint at index 1. The
 * descriptor takes its element descriptors from childSerializers(). deserialize and serialize rely
 * on that same index order. Decoding records present elements in a bit mask that is passed to the
 * constructor. Encoding leaves out null fields unless the format asks for defaults.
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
 * Singleton with no mutable state, so it can be shared between threads.
 */
object ButtonRendererNavigationEndpointSerializer : GeneratedSerializer<ButtonRendererNavigationEndpoint> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ButtonRendererNavigationEndpoint") {
            val serializers = childSerializers()
            element("clickTrackingParams", serializers[0].descriptor, isOptional = true)
            element("signInEndpoint", serializers[1].descriptor, isOptional = true)
        }
    /**
     * The nullable wrappers give the descriptor elements nullable descriptors, matching the
     * nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            SignInEndpointSerializer.nullable
        )
    }
    override fun deserialize(decoder: Decoder): ButtonRendererNavigationEndpoint {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var signInEndpoint: Any? = null
        var clickTrackingParams: String? = null
        // Bit n is set when element n has been decoded
        var seenFlags = 0
        // This branch is taken only when the decoder guarantees both elements in declared order,
        // so it reads them directly without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            signInEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, SignInEndpointSerializer, null)
            // 3 sets bits 0 and 1, meaning both elements count as present.
            seenFlags = 3
        } else {
            var continueDecoding = true
            while (continueDecoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // DECODE_DONE signals the end of input for this structure.
                if (index == CompositeDecoder.DECODE_DONE) {
                    continueDecoding = false
                } else if (index == 0) {
                    clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), clickTrackingParams)
                    seenFlags = seenFlags or 1
                } else if (index == 1) {
                    // Passing signInEndpoint as the previous value means a repeated key is decoded
                    // again with the earlier result available to the decoder.
                    signInEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, SignInEndpointSerializer, signInEndpoint)
                    seenFlags = seenFlags or 2
                } else {
                    // Indices other than 0 and 1 are not in the descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, empty input leaves seenFlags 0 and both values null. The constructor
        // receives the mask first so it can tell absent elements from ones decoded as null.
        return ButtonRendererNavigationEndpoint(seenFlags, clickTrackingParams, signInEndpoint as SignInEndpoint?)
    }
    override fun serialize(encoder: Encoder, value: ButtonRendererNavigationEndpoint) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickTrackingParams)
        }
        // With shouldEncodeElementDefault false, a null signInEndpoint is omitted entirely. With
        // it true, the key is written with a null value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.signInEndpoint != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, SignInEndpointSerializer, value.signInEndpoint)
        }
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
