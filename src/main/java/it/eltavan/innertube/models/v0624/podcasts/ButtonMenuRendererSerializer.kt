/*
 * Converts ButtonMenuRenderer to and from a kotlinx.serialization format as three optional,
 * nullable elements: items, trackingParams and accessibility. The descriptor is built from
 * childSerializers(), so elements 0, 1 and 2 must stay in the same order in the descriptor, in
 * deserialize and in serialize. Decoding stores each value in a local and records which elements
 * were present in a bit mask. It then passes the mask and the values to the ButtonMenuRenderer
 * constructor. Encoding writes an element only when it is non-null or when the format asks for
 * defaults.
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
 * The unchecked casts treat the class's stored items serializer as KSerializer<Any> and turn
 * decoded values back into their field types.
 */
@Suppress("UNCHECKED_CAST")
object ButtonMenuRendererSerializer : GeneratedSerializer<ButtonMenuRenderer> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ButtonMenuRenderer") {
            val serializers = childSerializers()
            element("items", serializers[0].descriptor, isOptional = true)
            element("trackingParams", serializers[1].descriptor, isOptional = true)
            element("accessibility", serializers[2].descriptor, isOptional = true)
        }
    /**
     * Index 0 wraps the class's own items serializer as nullable, and indices 1 and 2 wrap the
     * String and AccessibilityPauseDataClass serializers, so every element accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            (ButtonMenuRenderer.`$childSerializers`[0] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            AccessibilityPauseDataClassSerializer.nullable
        )
    }
    override fun deserialize(decoder: Decoder): ButtonMenuRenderer {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The items element is read with the class's own child serializer, not the nullable
        // wrapper from childSerializers().
        val childSerializers = ButtonMenuRenderer.`$childSerializers`
        var items: Any? = null
        var trackingParams: String? = null
        var accessibility: Any? = null
        // A decoder returns true here only if it will supply every element in declared order, so
        // that branch reads the three elements directly with no index loop.
        val decodeSequentially = compositeDecoder.decodeSequentially()
        // Bit n is set when element n has been decoded
        var seenFlags = 0
        if (decodeSequentially) {
            items = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, null)
            trackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            accessibility = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, AccessibilityPauseDataClassSerializer, null)
            // 7 is binary 111, which marks elements 0, 1 and 2 as all present.
            seenFlags = 7
        } else {
            var continueDecoding = true
            while (continueDecoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // DECODE_DONE marks the end of the structure.
                if (index == CompositeDecoder.DECODE_DONE) {
                    continueDecoding = false
                } else if (index == 0) {
                    // The value read so far is passed in as the previous value, so a repeated key
                    // is decoded again with the earlier result available to the decoder.
                    items = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, items)
                    seenFlags = seenFlags or 1
                } else if (index == 1) {
                    trackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), trackingParams)
                    seenFlags = seenFlags or 2
                } else {
                    // An index other than 0, 1 or 2 is outside the descriptor and stops decoding
                    // with an exception.
                    if (index != 2) {
                        throw UnknownFieldException(index)
                    }
                    accessibility = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, AccessibilityPauseDataClassSerializer, accessibility)
                    seenFlags = seenFlags or 4
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input holding only trackingParams gives seenFlags 2 and leaves items and
        // accessibility null. The casts to the field types are unchecked.
        return ButtonMenuRenderer(seenFlags, items as List<Nothing>?, trackingParams, accessibility as AccessibilityPauseDataClass?)
    }
    override fun serialize(encoder: Encoder, value: ButtonMenuRenderer) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // If shouldEncodeElementDefault is false, a null items is skipped and its key is absent
        // from the output. Otherwise the element is written, and a null is written as an explicit
        // null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.items != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ButtonMenuRenderer.`$childSerializers`[0] as KSerializer<Any>, value.items)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.trackingParams)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.accessibility != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, AccessibilityPauseDataClassSerializer, value.accessibility)
        }
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * ButtonMenuRenderer takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
