/*
 * Maps QueueTarget to and from a structure of two optional, nullable elements: a videoId string at
 * index 0 and an onEmptyQueue value at index 1, which is handled by OnEmptyQueueSerializer.
 * QueueAddEndpointSerializer uses this serializer for its index-0 element. The descriptor sets the
 * serial names and indexes, and deserialize and serialize read and write by those indexes.
 * Decoding builds a two-bit presence mask that is passed to the constructor together with the
 * values. The file-level annotations permit use of the library's internal serializer classes
 * imported below.
 */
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

object QueueTargetSerializer : GeneratedSerializer<QueueTarget> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.QueueTarget",
        QueueTargetSerializer,
        2
    ).apply {
        // The serial name is videoId while the Kotlin property is videoID, and input keys are
        // matched against the serial name.
        addElement("videoId", true)
        addElement("onEmptyQueue", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor: the string first, then OnEmptyQueue.
        return arrayOf(StringSerializer.nullable, OnEmptyQueueSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): QueueTarget {
        val composite = decoder.beginStructure(descriptor)
        val sequential = composite.decodeSequentially()

        // Bitmask of the elements that were read
        var seen = 0
        var videoID: String? = null
        var onEmptyQueue: OnEmptyQueue? = null

        if (sequential) {
            // A sequential format supplies both elements in order, so both bits are set, giving 3.
            seen = 3
            videoID = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            onEmptyQueue = composite.decodeNullableSerializableElement(descriptor, 1, OnEmptyQueueSerializer, null)
        } else {
            seen = 0
            var decoding = true
            while (decoding) {
                val index = composite.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index besides 0, 1 and DECODE_DONE, for example
                            // CompositeDecoder.UNKNOWN_NAME, stops decoding here.
                            throw UnknownFieldException(index)
                        }
                        // Bit 1 marks onEmptyQueue, and the earlier value is passed as the
                        // previous value for a repeated key. Input with only onEmptyQueue gives
                        // seen = 2 and a null videoID.
                        onEmptyQueue = composite.decodeNullableSerializableElement(descriptor, 1, OnEmptyQueueSerializer, onEmptyQueue)
                        seen = seen or 2
                    } else {
                        videoID = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, videoID)
                        seen = seen or 1
                    }
                } else {
                    decoding = false
                }
            }
        }

        composite.endStructure(descriptor)
        return QueueTarget(seen, videoID, onEmptyQueue)
    }

    override fun serialize(encoder: Encoder, value: QueueTarget) {
        val composite = encoder.beginStructure(descriptor)
        val videoID = value.videoID
        // Null values are skipped unless defaults are encoded, so a QueueTarget with both fields
        // null writes an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || videoID != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, videoID)
        }
        val onEmptyQueue = value.onEmptyQueue
        if (composite.shouldEncodeElementDefault(descriptor, 1) || onEmptyQueue != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, OnEmptyQueueSerializer, onEmptyQueue)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
