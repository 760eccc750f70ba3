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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Reads and writes ButtonRendererNavigationEndpoint as a structure with two optional, nullable
 * elements.
 */
object ButtonRendererNavigationEndpointSerializer : GeneratedSerializer<ButtonRendererNavigationEndpoint> {
    /**
     * Index 0 is clickTrackingParams and index 1 is signInEndpoint. Reordering these breaks the
     * index branches below and the childSerializers order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ButtonRendererNavigationEndpoint") {
            val serializers = childSerializers()
            element("clickTrackingParams", serializers[0].descriptor, isOptional = true)
            element("signInEndpoint", serializers[1].descriptor, isOptional = true)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            it.eltavan.innertube.models.v0624.podcasts.SignInEndpointSerializer.nullable
        )
    }
    override fun deserialize(decoder: Decoder): ButtonRendererNavigationEndpoint {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        var signInEndpoint: Any? = null
        var clickTrackingParams: String? = null
        // Bit n is set when element n has been decoded
        var seenFlags = 0
        // When the format reports sequential decoding, both elements are present and in order, so
        // no index loop is needed.
        if (compositeDecoder.decodeSequentially()) {
            clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), null) as String?
            signInEndpoint = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, it.eltavan.innertube.models.v0624.podcasts.SignInEndpointSerializer, null)
            // Bits 0 and 1 (1 + 2 = 3) record that both elements were decoded.
            seenFlags = 3
        } else {
            var continueDecoding = true
            while (continueDecoding) {
                val index = compositeDecoder.decodeElementIndex(serialDescriptor)
                // -1 signals the end of input for this structure.
                if (index == -1) {
                    continueDecoding = false
                } else if (index == 0) {
                    // Passing the earlier value lets a format merge a key that appears twice.
                    clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), clickTrackingParams) as String?
                    seenFlags = seenFlags or 1
                } else if (index == 1) {
                    signInEndpoint = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, it.eltavan.innertube.models.v0624.podcasts.SignInEndpointSerializer, signInEndpoint)
                    seenFlags = seenFlags or 2
                } else {
                    // Indices above 1 are not part of this descriptor and are rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // seenFlags is passed to the constructor first, and any element not seen stays null.
        return ButtonRendererNavigationEndpoint(seenFlags, clickTrackingParams, signInEndpoint as SignInEndpoint?)
    }
    override fun serialize(encoder: Encoder, value: ButtonRendererNavigationEndpoint) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // The element is written when it is non-null or when the encoder requests defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.clickTrackingParams != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.clickTrackingParams)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.signInEndpoint != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, it.eltavan.innertube.models.v0624.podcasts.SignInEndpointSerializer, value.signInEndpoint)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
    /**
     * The class has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
