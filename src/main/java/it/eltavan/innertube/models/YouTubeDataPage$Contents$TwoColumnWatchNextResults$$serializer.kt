/*
 * Converts `YouTubeDataPage$Contents$TwoColumnWatchNextResults` to and from a
 * kotlinx.serialization format as a structure with one optional element, "results". Decoding reads
 * the format's elements and passes "results" to the
 * `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer` object. It then builds
 * the value from what it read plus a bit mask of the elements it saw. Encoding writes "results"
 * back through that same nested serializer. The descriptor, childSerializers, deserialize and
 * serialize all refer to element index 0, so any new element must be added to all four together.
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
object `YouTubeDataPage$Contents$TwoColumnWatchNextResults$$serializer` : GeneratedSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults`> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults", this, 1).apply {
            // Element index 0; the true flag marks it optional, so input that leaves out "results"
            // still decodes instead of failing.
            addElement("results", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer`.nullable)
    }

    override fun deserialize(decoder: Decoder): `YouTubeDataPage$Contents$TwoColumnWatchNextResults` {
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var results: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results`? = null
        decoder.decodeStructure(descriptor) {
            // A sequential decoder guarantees every element in declaration order, so the single
            // element is read directly and the mask is set to 1 without asking for indices.
            if (decodeSequentially()) {
                bitField0 = 1
                results = decodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer`, null)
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
                            // The value read so far is passed as the previous value, so a repeated
                            // "results" key gives the element serializer the earlier result as
                            // well.
                            results = decodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer`, results)
                            bitField0 = bitField0 or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The mask is 0 when "results" never appeared and 1 when it appeared, even if its value
        // was null, which keeps an absent key distinct from an explicit null.
        return `YouTubeDataPage$Contents$TwoColumnWatchNextResults`(bitField0, results)
    }

    override fun serialize(encoder: Encoder, value: `YouTubeDataPage$Contents$TwoColumnWatchNextResults`) {
        encoder.encodeStructure(descriptor) {
            // A null "results" is left out of the output unless the format asks for default values
            // to be written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.results != null) {
                encodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer`, value.results)
            }
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
