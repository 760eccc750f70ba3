package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Needed for the KSerializer<Any> casts on the serializers taken from
 * QueueAddEndpoint.childSerializers.
 */
@Suppress("UNCHECKED_CAST")
object QueueAddEndpointSerializer : GeneratedSerializer<QueueAddEndpoint> {

     override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
         "it.eltavan.innertube.models.v0624.podcasts.QueueAddEndpoint",
         QueueAddEndpointSerializer,
         3
    ).apply {
        // Three optional elements, tracked by bits 1, 2 and 4 of the mask.
        addElement("queueTarget", true)
        addElement("queueInsertPosition", true)
        addElement("commands", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 1 and 2 of this array are used; element 0 always uses QueueTargetSerializer.
        // Array positions must match the descriptor indices.
        val serializers = QueueAddEndpoint.childSerializers
        return arrayOf(
            QueueTargetSerializer.nullable,
            (serializers[1] as KSerializer<Any>).nullable,
            (serializers[2] as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): QueueAddEndpoint {
        val decoder1 = decoder.beginStructure(descriptor)
        // Looked up once per call, before any element is read, and shared by both decode paths.
        val serializers = QueueAddEndpoint.childSerializers
        val shouldDecode = decoder1.decodeSequentially()

        // Bitmask of the elements that were read
        var i = 0
        var decoding: Boolean
        var queueTarget: QueueTarget? = null
        var queueInsertPosition: QueueInsertPosition? = null
        var commands: List<*>? = null

        if (shouldDecode) {
            queueTarget = decoder1.decodeNullableSerializableElement(
                descriptor,
                0,
                QueueTargetSerializer,
                null
            )
            // The serializers are untyped, so each result is cast back to its field type.
            queueInsertPosition =
                decoder1.decodeNullableSerializableElement(descriptor, 1, serializers[1], null) as QueueInsertPosition?
            commands = decoder1.decodeNullableSerializableElement(descriptor, 2, serializers[2], null) as List<*>?
            i = 7
        } else {
            i = 0
            var flags = 0
            decoding = true
            while (decoding) {
                val index = decoder1.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        queueTarget = decoder1.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            QueueTargetSerializer,
                            queueTarget
                        )
                        flags = flags or 1
                    }
                    1 -> {
                        queueInsertPosition =
                            decoder1.decodeNullableSerializableElement(descriptor, 1, serializers[1], queueInsertPosition) as QueueInsertPosition?
                        flags = flags or 2
                    }
                    2 -> {
                        commands = decoder1.decodeNullableSerializableElement(descriptor, 2, serializers[2], commands) as List<*>?
                        flags = flags or 4
                    }
                    -1 -> decoding = false
                    else ->  throw UnknownFieldException(index)
                }
            }
            i = flags
        }

        decoder1.endStructure(descriptor)
        return QueueAddEndpoint(i, queueTarget, queueInsertPosition, commands)
    }

    override fun serialize(encoder: Encoder, value: QueueAddEndpoint) {
        val encode = encoder.beginStructure(descriptor)
        val queueTarget = value.queueTarget
        if (encode.shouldEncodeElementDefault(
                descriptor,
                0
            ) || queueTarget != null
        ) {
            encode.encodeNullableSerializableElement(
                descriptor,
                0,
                QueueTargetSerializer,
                queueTarget
            )
        }
        // Reuses the same array as decoding, so indices 1 and 2 match on both paths.
        val serializers = QueueAddEndpoint.childSerializers
        val queueInsertPosition = value.queueInsertPosition
        if (encode.shouldEncodeElementDefault(descriptor, 1) || queueInsertPosition != null) {
            // The cast lets a nullable value go through the untyped serializer. Null is written
            // only when defaults are encoded.
            encode.encodeNullableSerializableElement(
                descriptor,
                1,
                serializers[1] as KSerializer<Any>,
                queueInsertPosition
            )
        }
        val commands = value.commands
        if (encode.shouldEncodeElementDefault(descriptor, 2) || commands != null) {
            encode.encodeNullableSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any>, commands)
        }
        encode.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
