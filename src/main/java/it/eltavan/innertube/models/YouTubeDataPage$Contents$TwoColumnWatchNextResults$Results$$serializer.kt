/*
 * Handles `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results`, one level below
 * TwoColumnWatchNextResults. Its only element is also named "results", but that element holds a
 * `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results` and goes to that type's
 * serializer. Decoding accepts sequential or indexed input and records in a one-bit mask whether
 * the key was present. Encoding writes the element only when it is non-null or the format requires
 * defaults. The pattern is the same as the parent's serializer, so keep the two in step.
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
object `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer` : GeneratedSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results`> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results", this, 1).apply {
            // The key is the same "results" as in the parent. Only the nesting level tells the two
            // elements apart, and each level has its own descriptor.
            addElement("results", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer`.nullable)
    }

    override fun deserialize(decoder: Decoder): `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results` {
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var results: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`? = null
        decoder.decodeStructure(descriptor) {
            // In sequential mode nothing can be missing, so bit 1 is set up front and the element
            // is decoded with no previous value.
            if (decodeSequentially()) {
                bitField0 = 1
                results = decodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer`, null)
            }
            else {
                var decodingDone = false
                bitField0 = 0
                results = null

                while (!decodingDone) {
                    val index = decodeElementIndex(descriptor)

                    when (index) {
                        CompositeDecoder.DECODE_DONE -> decodingDone = true
                        0 -> {
                            // Index 0 is the only valid index. Any other index from the decoder
                            // reaches the else branch and throws UnknownFieldException instead of
                            // being skipped.
                            results = decodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer`, results)
                            bitField0 = bitField0 or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, input with no "results" key gives the constructor mask 0 and a null value.
        // Input with "results": null gives mask 1 and a null value.
        return `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results`(bitField0, results)
    }

    override fun serialize(encoder: Encoder, value: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results`) {
        encoder.encodeStructure(descriptor) {
            // The condition is checked on every call. If the format writes defaults, a null value
            // is still written out as an explicit null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.results != null) {
                encodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer`, value.results)
            }
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
