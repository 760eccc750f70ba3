/*
 * Converts OnEmptyQueue to and from a kotlinx.serialization format through two optional, nullable
 * elements: clickTrackingParams as a string and watchEndpoint, which uses the serializer of the
 * @Serializable OnEmptyQueueWatchEndpoint class. Decoding either reads both elements in order or
 * loops over the indices the format reports, recording each element read as a bit before building
 * the object. In both cases it closes the structure afterwards. Encoding uses the same indices and
 * leaves out null elements unless the format encodes defaults.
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

object OnEmptyQueueSerializer : GeneratedSerializer<OnEmptyQueue> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.OnEmptyQueue", this, 2).apply {
            addElement("clickTrackingParams", true)
            addElement("watchEndpoint", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // OnEmptyQueueWatchEndpoint.serializer() comes from its @Serializable annotation. It is
        // wrapped in nullable because the field may be absent or null.
        return arrayOf(StringSerializer.nullable, OnEmptyQueueWatchEndpoint.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): OnEmptyQueue {
        val dec =  decoder.beginStructure(descriptor)
        val result = if (dec.decodeSequentially()) {
            OnEmptyQueue(
                3,
                dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null),
                dec.decodeNullableSerializableElement(descriptor, 1, OnEmptyQueueWatchEndpoint.serializer(), null)
            )
        } else {
            var decoding = true
            var clickTrackingParams : String? = null
            var watchEndpoint : OnEmptyQueueWatchEndpoint? = null
            // bit n is set once element n has been read
            var bitTracker = 0
            // Reading watchEndpoint alone sets bit 1, giving a mask of 2. Reading both elements
            // gives 3, the same value the sequential branch passes.
            while (decoding) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The current value is passed back in, so a repeated clickTrackingParams
                        // key is decoded with the earlier one as its previous value.
                        clickTrackingParams = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
                        bitTracker = bitTracker or 1
                    }
                    1 -> {
                        watchEndpoint = dec.decodeNullableSerializableElement(descriptor, 1, OnEmptyQueueWatchEndpoint.serializer(), watchEndpoint)
                        bitTracker = bitTracker or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            OnEmptyQueue(bitTracker, clickTrackingParams, watchEndpoint)
        }
        dec.endStructure(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: OnEmptyQueue) {
        val enc = encoder.beginStructure(descriptor)
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.clickTrackingParams)
        }

        // A non-null watchEndpoint is always written. When it is null, it appears in the output
        // only if the format encodes defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.watchEndpoint != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, OnEmptyQueueWatchEndpoint.serializer(), value.watchEndpoint)
        }

        enc.endStructure(descriptor)
    }

    /**
     * OnEmptyQueue has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
