/*
 * Handles `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`, whose one element
 * is a nullable list of `...Content` items. Unlike the levels above, it does not name an element
 * serializer directly. It takes the list serializer from the model class's shared
 * `$childSerializers` array at index 0, and childSerializers, deserialize and serialize all read
 * the same slot. Decoding tracks presence in a one-bit mask, and encoding skips a null list unless
 * the format requires defaults.
 */
package it.eltavan.innertube.models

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

@OptIn(InternalSerializationApi::class)
object `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer` : GeneratedSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results", this, 1).apply {
            // The serial name is "contents", plural, while the Kotlin field is content. Input keys
            // must match this string, not the property name.
            addElement("contents", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper is applied here for the descriptor, while deserialize and serialize
        // pass the array entry unwrapped to the nullable element calls.
        return arrayOf(`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`.`$childSerializers`[0].nullable)
    }

    override fun deserialize(decoder: Decoder): `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results` {
        // The shared array is read once into a local so that both decoding branches use the same
        // serializer instance.
        val childSerializers = `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`.`$childSerializers`
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var content: List<`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content`>? = null
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                bitField0 = 1
                content = decodeNullableSerializableElement(descriptor, 0, childSerializers[0], null)
            }
            else {
                var decodingDone = false
                bitField0 = 0
                content = null

                while (!decodingDone) {
                    val index = decodeElementIndex(descriptor)

                    when (index) {
                        CompositeDecoder.DECODE_DONE -> decodingDone = true
                        0 -> {
                            // The list read so far is passed as the previous value, so a second
                            // "contents" key gives the list serializer the earlier list as well.
                            content = decodeNullableSerializableElement(descriptor, 0, childSerializers[0], content)
                            bitField0 = bitField0 or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The mask is 1 only if "contents" appeared, and an empty list still counts as present.
        return `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`(bitField0, content)
    }

    override fun serialize(encoder: Encoder, value: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`) {
        encoder.encodeStructure(descriptor) {
            // Only a null list is skipped. An empty list is non-null and is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.content != null) {
                encodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`.`$childSerializers`[0], value.content)
            }
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
