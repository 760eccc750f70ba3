/*
 * Converts AudioConfig to and from a structure with one element, the nullable float loudnessDb.
 * The descriptor names the structure and its element, and childSerializers gives the serializer
 * for that element at the same index. serialize and deserialize both refer to the element as index
 * 0 of that descriptor. Encoding passes the element to the encoder with no default check, so a
 * null loudnessDb still goes to the format and is not skipped here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.innertube.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

/**
 * Serializer for AudioConfig that always encodes loudnessDb,
 * even when it is null.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AudioConfigSerializer : GeneratedSerializer<PlayerResponse.PlayerConfig.AudioConfig> {
    /**
     * Index 0 must match the slot in childSerializers and the index used when encoding and
     * decoding, and the count of 1 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.PlayerResponse.PlayerConfig.AudioConfig", this, 1).apply {
            addElement("loudnessDb", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Float.serializer().nullable)

    override fun serialize(encoder: Encoder, value: PlayerResponse.PlayerConfig.AudioConfig) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0,
                Float.serializer(),
                value.loudnessDb)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerResponse.PlayerConfig.AudioConfig {
        return decoder.decodeStructure(descriptor) {
            var loudnessDb: Float? = null
            // A sequential decoder delivers each element once and in order, so index 0 is read
            // directly. Otherwise keys are read until DECODE_DONE, and a missing loudnessDb key
            // leaves null: {} gives AudioConfig(loudnessDb = null), while {"loudnessDb": -3.5}
            // gives -3.5.
            if (decodeSequentially()) {
                loudnessDb = decodeNullableSerializableElement(descriptor, 0, Float.serializer(), null)
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        // The descriptor has only index 0, so any other index stops decoding with
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> loudnessDb = decodeNullableSerializableElement(descriptor, 0,
                            Float.serializer(), loudnessDb)
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            PlayerResponse.PlayerConfig.AudioConfig(loudnessDb = loudnessDb)
        }
    }
}
