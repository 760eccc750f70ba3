/*
 * Converts NotificationTextRenderer to and from any kotlinx.serialization format using two
 * optional, nullable elements: successResponseText at index 0, which goes through
 * SubtitleClassSerializer, and trackingParams at index 1, which is a string. The descriptor fixes
 * the element names and indices, and deserialize and serialize both rely on them, as does the
 * order of childSerializers. Decoding runs inside a beginStructure/endStructure pair and builds
 * the object through a constructor that also takes a mask of the elements read. Encoding leaves
 * out null elements unless the format asks for defaults.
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

object NotificationTextRendererSerializer : GeneratedSerializer<NotificationTextRenderer> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.NotificationTextRenderer", this, 2).apply {
            addElement("successResponseText", true)
            addElement("trackingParams", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(SubtitleClassSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): NotificationTextRenderer {
        val dec =  decoder.beginStructure(descriptor)
        // Sequential formats deliver every element in index order, so both elements are read
        // directly and the mask is 3, with bits 0 and 1 set.
        val result = if (dec.decodeSequentially()) {
            NotificationTextRenderer(
                3,
                dec.decodeNullableSerializableElement(descriptor, 0, SubtitleClassSerializer, null),
                dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            )
        } else {
            var decoding = true
            var successResponseText : SubtitleClass? = null
            var trackingParams : String? = null
            // bit n is set once element n has been read
            var bitTracker = 0
            while (decoding) {
                // An element missing from the input stays null and leaves its bit clear, so input
                // holding only trackingParams ends with a mask of 2. Any index other than 0 or 1
                // throws UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        successResponseText = dec.decodeNullableSerializableElement(descriptor, 0, SubtitleClassSerializer, successResponseText)
                        bitTracker = bitTracker or 1
                    }
                    1 -> {
                        trackingParams = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, trackingParams)
                        bitTracker = bitTracker or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            NotificationTextRenderer(bitTracker, successResponseText, trackingParams)
        }
        // This runs only after either branch has built the result, so the structure is closed once
        // all its elements have been consumed.
        dec.endStructure(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: NotificationTextRenderer) {
        val enc = encoder.beginStructure(descriptor)
        // With a format that does not encode defaults, a null successResponseText is left out, so
        // a value with only trackingParams set writes just element 1.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.successResponseText != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, SubtitleClassSerializer, value.successResponseText)
        }

        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.trackingParams)
        }
        
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
