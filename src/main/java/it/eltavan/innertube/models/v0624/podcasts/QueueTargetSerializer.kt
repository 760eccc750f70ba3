@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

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
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for QueueTarget. Index 0 is videoId and index 1 is onEmptyQueue, matching bits 1 and
 * 2 of the mask.
 */
object QueueTargetSerializer : GeneratedSerializer<QueueTarget> {

     override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
         "it.eltavan.innertube.models.v0624.podcasts.QueueTarget",
         QueueTargetSerializer,
         2
    ).apply {
        // The key is "videoId", while the property read in serialize is videoID.
        addElement("videoId", true)
        addElement("onEmptyQueue", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must follow the descriptor indices.
        return arrayOf(StringSerializer.nullable, OnEmptyQueueSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): QueueTarget {
        val decoder1 = decoder.beginStructure(descriptor)
        val shouldDecode = decoder1.decodeSequentially()

        // Bitmask of the elements that were read
        var i = 0
        var str: String? = null
        var onEmptyQueue: OnEmptyQueue? = null

        if (shouldDecode) {
            // A sequential decoder delivers both elements, so the mask is 0b11 = 3.
            i = 3
            str = decoder1.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            onEmptyQueue = decoder1.decodeNullableSerializableElement(descriptor, 1, OnEmptyQueueSerializer, null)
        } else {
            i = 0
            var flags = i
            var decoding = true
            while (decoding) {
                val index = decoder1.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw UnknownFieldException(index)
                        }
                        // Passing the previous value gives a repeated key the earlier result.
                        onEmptyQueue = decoder1.decodeNullableSerializableElement(descriptor, 1, OnEmptyQueueSerializer, onEmptyQueue)
                        flags = flags or 2
                    } else {
                        str = decoder1.decodeNullableSerializableElement(descriptor, 0, StringSerializer, str)
                        flags = flags or 1
                    }
                } else {
                    decoding = false
                }
            }
            // Example: if only videoId was read, the mask is 1 and onEmptyQueue stays null.
            i = flags
        }

        decoder1.endStructure(descriptor)
        return QueueTarget(i, str, onEmptyQueue)
    }

    override fun serialize(encoder: Encoder, value: QueueTarget) {
        val encode = encoder.beginStructure(descriptor)
        val videoID = value.videoID
        // A null videoID is left out unless the format encodes defaults.
        if (encode.shouldEncodeElementDefault(descriptor, 0) || videoID != null) {
            encode.encodeNullableSerializableElement(descriptor, 0, StringSerializer, videoID)
        }
        val onEmptyQueue = value.onEmptyQueue
        if (encode.shouldEncodeElementDefault(descriptor, 1) || onEmptyQueue != null) {
            encode.encodeNullableSerializableElement(descriptor, 1, OnEmptyQueueSerializer, onEmptyQueue)
        }
        encode.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
