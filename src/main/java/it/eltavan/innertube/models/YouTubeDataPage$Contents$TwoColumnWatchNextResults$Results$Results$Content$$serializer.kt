/*
 * Handles `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content`, one entry
 * of the "contents" list. Each entry has three optional, nullable elements:
 * "videoPrimaryInfoRenderer", "videoSecondaryInfoRenderer" and "itemSectionRenderer". Each of
 * these goes to its own renderer serializer. Decoding records each element it sees in its own bit
 * of a three-bit mask and passes that mask to the constructor with the three values. Encoding
 * checks each element on its own, so any mix of present and absent renderers round-trips. Element
 * indices 0, 1 and 2 must match in the descriptor, childSerializers, the decode branches, the mask
 * bits and the encode calls.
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
object `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$$serializer` : GeneratedSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content`> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content", this, 3).apply {
            // Index 0, mask bit 1.
            addElement("videoPrimaryInfoRenderer", true)
            // Index 1, mask bit 2.
            addElement("videoSecondaryInfoRenderer", true)
            // Index 2, mask bit 4. All three are optional, so an entry may contain any subset of
            // them, including none.
            addElement("itemSectionRenderer", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order must follow the descriptor's element order, because position i describes
        // element index i.
        return arrayOf(
            `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoPrimaryInfoRenderer$$serializer`.nullable,
            `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoSecondaryInfoRenderer$$serializer`.nullable,
            `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$ItemSectionRenderer$$serializer`.nullable
        )
    }

    override fun deserialize(decoder: Decoder): `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content` {
        // Bit mask of the elements present in the input
        var bitField0 = 0
        var videoPrimaryInfoRenderer: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoPrimaryInfoRenderer`? = null
        var videoSecondaryInfoRenderer: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoSecondaryInfoRenderer`? = null
        var itemSectionRenderer: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$ItemSectionRenderer`? = null
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // 7 is 1 or 2 or 4, meaning all three elements are marked present, since
                // sequential decoding reads every element in order.
                bitField0 = 7
                videoPrimaryInfoRenderer = decodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoPrimaryInfoRenderer$$serializer`, null)
                videoSecondaryInfoRenderer = decodeNullableSerializableElement(descriptor, 1, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoSecondaryInfoRenderer$$serializer`, null)
                itemSectionRenderer = decodeNullableSerializableElement(descriptor, 2, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$ItemSectionRenderer$$serializer`, null)
            }
            else {
                var decodingDone = false
                bitField0 = 0
                videoPrimaryInfoRenderer = null
                videoSecondaryInfoRenderer = null
                // All three values start as null, so any element the input never names stays null
                // and keeps its bit clear.
                itemSectionRenderer = null

                while (!decodingDone) {
                    // Keys may arrive in any order or be repeated. Each index is handled as it
                    // comes until the decoder returns DECODE_DONE.
                    val index = decodeElementIndex(descriptor)

                    when (index) {
                        CompositeDecoder.DECODE_DONE -> decodingDone = true
                        0 -> {
                            videoPrimaryInfoRenderer = decodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoPrimaryInfoRenderer$$serializer`, videoPrimaryInfoRenderer)
                            // Each branch ORs in only its own bit, so repeated or reordered keys
                            // cannot clear bits already set by other elements.
                            bitField0 = bitField0 or 1
                        }
                        1 -> {
                            videoSecondaryInfoRenderer = decodeNullableSerializableElement(descriptor, 1, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoSecondaryInfoRenderer$$serializer`, videoSecondaryInfoRenderer)
                            bitField0 = bitField0 or 2
                        }
                        2 -> {
                            itemSectionRenderer = decodeNullableSerializableElement(descriptor, 2, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$ItemSectionRenderer$$serializer`, itemSectionRenderer)
                            // An index of 3 or higher falls through to the else branch, which
                            // throws UnknownFieldException.
                            bitField0 = bitField0 or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, an entry with only "videoPrimaryInfoRenderer" and "itemSectionRenderer"
        // gives mask 1 or 4 = 5, with videoSecondaryInfoRenderer left null. An empty entry gives
        // mask 0.
        return `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content`(bitField0, videoPrimaryInfoRenderer, videoSecondaryInfoRenderer, itemSectionRenderer)
    }

    override fun serialize(encoder: Encoder, value: `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content`) {
        encoder.encodeStructure(descriptor) {
            // Each renderer is tested separately. With defaults not required, an entry holding
            // only itemSectionRenderer is written with that single key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.videoPrimaryInfoRenderer != null) {
                encodeNullableSerializableElement(descriptor, 0, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoPrimaryInfoRenderer$$serializer`, value.videoPrimaryInfoRenderer)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.videoSecondaryInfoRenderer != null) {
                encodeNullableSerializableElement(descriptor, 1, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$VideoSecondaryInfoRenderer$$serializer`, value.videoSecondaryInfoRenderer)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.itemSectionRenderer != null) {
                encodeNullableSerializableElement(descriptor, 2, `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Content$ItemSectionRenderer$$serializer`, value.itemSectionRenderer)
            }
        }
    }

    /**
     * The type has no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
