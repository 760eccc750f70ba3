// Uses the plugin's internal serializers and descriptor, as generated code does.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ServiceEndpoint, made of an optional tracking string and an optional queue-add
 * endpoint, and delegates the nested endpoint to QueueAddEndpointSerializer.
 */
object ServiceEndpointSerializer : GeneratedSerializer<ServiceEndpoint> {
    /**
     * Indices 0 and 1 follow this order and are shared with childSerializers, serialize and
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ServiceEndpoint", this, 2)
        .apply {
            addElement("clickTrackingParams", isOptional = true)
            addElement("queueAddEndpoint", isOptional = true)
        }

    /**
     * The order matches the descriptor, and nullable lets either element be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        QueueAddEndpointSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: ServiceEndpoint) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written only when it is non-null or the format requests defaults. In a
        // format that skips defaults, an endpoint with both fields null therefore yields an empty
        // structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null)
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.clickTrackingParams)

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.queueAddEndpoint != null)
            output.encodeNullableSerializableElement(descriptor, 1, QueueAddEndpointSerializer, value.queueAddEndpoint)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ServiceEndpoint {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        var clickTrackingParams: String? = null
        var queueAddEndpoint: QueueAddEndpoint? = null
        // Bit n is set once element n has been decoded
        var seenFlags = 0

        // Sequential input supplies both elements in order, so both bits are set, giving 0b11 or
        // 3.
        if (input.decodeSequentially()) {
            clickTrackingParams = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            queueAddEndpoint = input.decodeNullableSerializableElement(descriptor, 1, QueueAddEndpointSerializer, null)
            seenFlags = 0b11
        }
        else
            while (true) {
                // Keyed input may leave out or reorder elements, and indices other than 0 and 1
                // throw UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        clickTrackingParams = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
                        seenFlags = seenFlags or 0b1
                    }
                    1 -> {
                        queueAddEndpoint = input.decodeNullableSerializableElement(descriptor, 1, QueueAddEndpointSerializer, queueAddEndpoint)
                        // Example: with only queueAddEndpoint present, seenFlags ends at 0b10 or
                        // 2, so clickTrackingParams counts as absent rather than as an explicit
                        // null.
                        seenFlags = seenFlags or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

        // This must come after the loop so the decoder can finish the structure it opened.
        input.endStructure(descriptor)

        // The mask, not the null values, records which of the two elements the input contained.
        return ServiceEndpoint(
            seen = seenFlags,
            clickTrackingParams = clickTrackingParams,
            queueAddEndpoint = queueAddEndpoint
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
