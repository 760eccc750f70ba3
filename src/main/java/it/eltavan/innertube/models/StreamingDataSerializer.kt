/*
 * Converts StreamingData to and from a structure with three elements: two nullable lists of Format
 * and an Int expiry. One list serializer built from Format's own serializer is used for both list
 * elements. The descriptor indices 0, 1 and 2 must line up with childSerializers, the encode calls
 * and the decode branches. Decoding collects the values into local variables and builds
 * StreamingData only after the structure has been fully read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.innertube.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StreamingDataSerializer : GeneratedSerializer<PlayerResponse.StreamingData> {
    // Serializer for the formats and adaptiveFormats lists
    private val formatListSerializer: KSerializer<List<PlayerResponse.StreamingData.Format>> =
        ListSerializer(PlayerResponse.StreamingData.Format.serializer())

    /**
     * The count of 3 must equal the number of addElement calls, and the order of those calls sets
     * the indices used everywhere below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.PlayerResponse.StreamingData", this, 3).apply {
            addElement("formats", false)
            addElement("adaptiveFormats", false)
            addElement("expiresInSeconds", false)
        }

    /**
     * Both list slots are nullable while the Int slot is not, which matches the element types
     * passed to the encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(formatListSerializer.nullable, formatListSerializer.nullable, Int.serializer())

    override fun serialize(encoder: Encoder, value: PlayerResponse.StreamingData) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, formatListSerializer, value.formats)
            encodeNullableSerializableElement(descriptor, 1, formatListSerializer, value.adaptiveFormats)
            // expiresInSeconds is a plain Int, so it is always written as an int element and never
            // as null.
            encodeIntElement(descriptor, 2, value.expiresInSeconds)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerResponse.StreamingData {
        var formats: List<PlayerResponse.StreamingData.Format>? = null
        var adaptiveFormats: List<PlayerResponse.StreamingData.Format>? = null
        // These starting values are what the result gets for keys that are absent in the key-based
        // branch.
        var expiresInSeconds = 0
        return decoder.decodeStructure(descriptor) {
            // A sequential decoder reads the three elements in descriptor order. Otherwise each
            // key's index picks its branch, and absent keys keep their starting value:
            // {"expiresInSeconds": 21540} decodes to StreamingData(null, null, 21540), and {}
            // decodes to StreamingData(null, null, 0).
            if (decodeSequentially()) {
                formats = decodeNullableSerializableElement(descriptor, 0, formatListSerializer, null)
                adaptiveFormats = decodeNullableSerializableElement(descriptor, 1, formatListSerializer, null)
                expiresInSeconds = decodeIntElement(descriptor, 2)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> formats = decodeNullableSerializableElement(descriptor, index, formatListSerializer, formats)
                        1 -> adaptiveFormats = decodeNullableSerializableElement(descriptor, index, formatListSerializer, adaptiveFormats)
                        2 -> expiresInSeconds = decodeIntElement(descriptor, index)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The arguments are passed by position, so their order must match StreamingData's
            // constructor parameters: formats, adaptiveFormats, expiresInSeconds.
            PlayerResponse.StreamingData(formats, adaptiveFormats, expiresInSeconds)
        }
    }
}
