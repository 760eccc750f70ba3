/*
 * Maps QueueAddEndpoint to and from a structure of three optional, nullable elements. queueTarget
 * at index 0 goes through QueueTargetSerializer, while queueInsertPosition and commands at indexes
 * 1 and 2 go through serializers taken from QueueAddEndpoint.childSerializers. The descriptor,
 * childSerializers, deserialize and serialize all address elements by these indexes, so all four
 * must change together. deserialize records which keys appeared in a three-bit mask that it passes
 * to the constructor along with the values. serialize writes each element only when it is non-null
 * or when the encoder asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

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
 * This is needed for two kinds of cast: the companion serializers, whose element type is unknown,
 * to KSerializer<Any>, and the decoded values to their field types.
 */
@Suppress("UNCHECKED_CAST")
object QueueAddEndpointSerializer : GeneratedSerializer<QueueAddEndpoint> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.QueueAddEndpoint",
        QueueAddEndpointSerializer,
        3
    ).apply {
        addElement("queueTarget", true)
        addElement("queueInsertPosition", true)
        addElement("commands", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 1 and 2 of the companion array are used, because index 0 goes straight to
        // QueueTargetSerializer.
        val serializers = QueueAddEndpoint.childSerializers
        return arrayOf(
            QueueTargetSerializer.nullable,
            (serializers[1] as KSerializer<Any>).nullable,
            (serializers[2] as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): QueueAddEndpoint {
        val composite = decoder.beginStructure(descriptor)
        // This is the same array as in childSerializers, so the serializer chosen for each index
        // matches on both paths.
        val serializers = QueueAddEndpoint.childSerializers
        val sequential = composite.decodeSequentially()

        // Bitmask of the elements that were read
        var seen = 0
        var decoding: Boolean
        var queueTarget: QueueTarget? = null
        var queueInsertPosition: QueueInsertPosition? = null
        var commands: List<*>? = null

        if (sequential) {
            // Sequential formats give all three elements in index order, so each is read once and
            // every bit is set: 1 | 2 | 4 = 7.
            queueTarget = composite.decodeNullableSerializableElement(
                descriptor,
                0,
                QueueTargetSerializer,
                null
            )
            // The decoded value comes back typed only by the companion serializer, so it is cast
            // to QueueInsertPosition?, and a value of another type throws ClassCastException here.
            queueInsertPosition =
                composite.decodeNullableSerializableElement(descriptor, 1, serializers[1], null) as QueueInsertPosition?
            commands = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2], null) as List<*>?
            seen = 7
        } else {
            seen = 0
            decoding = true
            while (decoding) {
                val index = composite.decodeElementIndex(descriptor)
                // Keys may arrive in any order, and each case sets its own bit. For example, input
                // holding only queueTarget and commands ends with seen = 1 | 4 = 5 and a null
                // queueInsertPosition. Any other index, such as CompositeDecoder.UNKNOWN_NAME,
                // throws UnknownFieldException.
                when (index) {
                    0 -> {
                        queueTarget = composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            QueueTargetSerializer,
                            queueTarget
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        queueInsertPosition =
                            composite.decodeNullableSerializableElement(descriptor, 1, serializers[1], queueInsertPosition) as QueueInsertPosition?
                        seen = seen or 2
                    }
                    2 -> {
                        // The elements of the list are whatever serializers[2] decodes, and only
                        // List<*> is checked by the cast.
                        commands = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2], commands) as List<*>?
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    else ->  throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return QueueAddEndpoint(seen, queueTarget, queueInsertPosition, commands)
    }

    override fun serialize(encoder: Encoder, value: QueueAddEndpoint) {
        val composite = encoder.beginStructure(descriptor)
        val queueTarget = value.queueTarget
        if (composite.shouldEncodeElementDefault(
                descriptor,
                0
            ) || queueTarget != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                QueueTargetSerializer,
                queueTarget
            )
        }
        // The array is fetched again for encoding, so indexes 1 and 2 use the same serializers as
        // decoding.
        val serializers = QueueAddEndpoint.childSerializers
        val queueInsertPosition = value.queueInsertPosition
        if (composite.shouldEncodeElementDefault(descriptor, 1) || queueInsertPosition != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                serializers[1] as KSerializer<Any>,
                queueInsertPosition
            )
        }
        val commands = value.commands
        // Like the two elements above, a null list is written only when the format encodes
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || commands != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any>, commands)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // The class has no type parameters, so the array is empty.
        return EMPTY_SERIALIZER_ARRAY
    }
}
