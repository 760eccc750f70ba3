/*
 * Converts PlayerConfig to and from a structure with one element, the nullable audioConfig. It
 * does not handle the nested object's fields itself; it passes that element to
 * AudioConfigSerializer in both directions. As a result, the shape of the nested object is defined
 * only by that serializer. The descriptor, childSerializers and the two methods all use index 0
 * for this element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.innertube.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for PlayerConfig. The single audioConfig element is required in the
 * descriptor but may hold null, and it is always written.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PlayerConfigSerializer : GeneratedSerializer<PlayerResponse.PlayerConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.PlayerResponse.PlayerConfig", this, 1).apply {
            addElement("audioConfig", false)
        }

    /**
     * The nullable wrapper lets this element's descriptor report that it may be null, matching the
     * nullable encode and decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AudioConfigSerializer.nullable)

    override fun serialize(encoder: Encoder, value: PlayerResponse.PlayerConfig) {
        encoder.encodeStructure(descriptor) {
            // The element is handed over even when audioConfig is null, because no
            // shouldEncodeElementDefault check is made here.
            encodeNullableSerializableElement(descriptor, 0, AudioConfigSerializer, value.audioConfig)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerResponse.PlayerConfig {
        return decoder.decodeStructure(descriptor) {
            var audioConfig: PlayerResponse.PlayerConfig.AudioConfig? = null
            // In the key-based branch, a missing audioConfig key leaves null. For example, {}
            // decodes to PlayerConfig(audioConfig = null), and a present object is decoded by
            // AudioConfigSerializer.
            if (decodeSequentially()) {
                audioConfig = decodeNullableSerializableElement(descriptor, 0, AudioConfigSerializer, null)
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> audioConfig = decodeNullableSerializableElement(descriptor, 0, AudioConfigSerializer, audioConfig)
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            PlayerResponse.PlayerConfig(audioConfig = audioConfig)
        }
    }
}
