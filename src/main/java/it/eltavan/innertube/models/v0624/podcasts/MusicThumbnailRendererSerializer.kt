/*
 * Converts MusicThumbnailRenderer to and from kotlinx.serialization formats as an object with four
 * optional keys: thumbnail, thumbnailCrop, thumbnailScale and trackingParams. The crop and scale
 * values use entries 1 and 2 of the shared MusicThumbnailRenderer.childSerializers array, both
 * when reading and when writing, while thumbnail and trackingParams use serializers built here.
 * deserialize fills four locals and a presence mask and passes them to the constructor. serialize
 * writes each key only when it has a value or the format asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MusicThumbnailRendererSerializer : GeneratedSerializer<MusicThumbnailRenderer> {

    /**
     * The index order sets the mask bits: thumbnail 0x1, thumbnailCrop 0x2, thumbnailScale 0x4,
     * trackingParams 0x8. Every key is optional, so absent keys leave null.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicThumbnailRenderer", this, 4) {
        init {
            addElement("thumbnail", true)
            addElement("thumbnailCrop", true)
            addElement("thumbnailScale", true)
            addElement("trackingParams", true)
        }
    }

    /**
     * Entry 0 of the shared array is not used here. Entries 1 and 2 are cast to KSerializer<Any>
     * so that nullable can wrap them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MusicThumbnailRenderer.childSerializers
        return arrayOf(
            MusicThumbnailRendererThumbnail.serializer().nullable,
            (childSerializers[1] as KSerializer<Any>).nullable,
            (childSerializers[2] as KSerializer<Any>).nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): MusicThumbnailRenderer {
        // Bit n is set when element n was read from the input
        var bitMask = 0
        var thumbnail: MusicThumbnailRendererThumbnail? = null
        var thumbnailCrop: ThumbnailCrop? = null
        var thumbnailScale: ThumbnailScale? = null
        var trackingParams: String? = null

        return decoder.decodeStructure(descriptor) {
            // The same array is read in serialize, so crop and scale are decoded and encoded by
            // the same serializers.
            val childSerializers = MusicThumbnailRenderer.childSerializers
            if (decodeSequentially()) {
                thumbnail = decodeNullableSerializableElement(descriptor, 0, MusicThumbnailRendererThumbnail.serializer(), null)
                // The shared serializer returns Any?, so the result is cast back to ThumbnailCrop?
                // before it is stored.
                thumbnailCrop = decodeNullableSerializableElement(descriptor, 1, childSerializers[1], null) as ThumbnailCrop?
                thumbnailScale = decodeNullableSerializableElement(descriptor, 2, childSerializers[2], null) as ThumbnailScale?
                trackingParams = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                // In sequential mode all four elements are present, so the mask is 0b1111, which
                // is 15.
                bitMask = 0b1111
            } else {
                var elementsRead = 0
                thumbnail = null
                thumbnailCrop = null
                thumbnailScale = null
                trackingParams = null
                loop@ while (true) {
                    // Each key found ORs in its bit. For example, input with only thumbnail and
                    // trackingParams gives 0x1 or 0x8 = 9, and crop and scale remain null.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            thumbnail = decodeNullableSerializableElement(descriptor, 0, MusicThumbnailRendererThumbnail.serializer(), thumbnail)
                            elementsRead = elementsRead or 0x1
                        }
                        1 -> {
                            // Passing the current thumbnailCrop as previousValue gives a repeated
                            // key the earlier result while it is decoded again.
                            thumbnailCrop = decodeNullableSerializableElement(descriptor, 1, childSerializers[1], thumbnailCrop) as ThumbnailCrop?
                            elementsRead = elementsRead or 0x2
                        }
                        2 -> {
                            thumbnailScale = decodeNullableSerializableElement(descriptor, 2, childSerializers[2], thumbnailScale) as ThumbnailScale?
                            elementsRead = elementsRead or 0x4
                        }
                        3 -> {
                            trackingParams = decodeNullableSerializableElement(descriptor, 3, String.serializer(), trackingParams)
                            elementsRead = elementsRead or 0x8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
                bitMask = elementsRead
            }
            // The constructor takes the mask first, then the four values in descriptor order.
            MusicThumbnailRenderer(bitMask, thumbnail, thumbnailCrop, thumbnailScale, trackingParams)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: MusicThumbnailRenderer) {
        encoder.encodeStructure(descriptor) {
            // Under default settings a null thumbnail is omitted from the output instead of being
            // written as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.thumbnail != null) {
                encodeNullableSerializableElement(descriptor, 0, MusicThumbnailRendererThumbnail.serializer(), value.thumbnail)
            }
            // The array is fetched once, and its indices 1 and 2 line up with descriptor positions
            // 1 and 2 used in the calls below.
            val childSerializers = MusicThumbnailRenderer.childSerializers
            if (shouldEncodeElementDefault(descriptor, 1) || value.thumbnailCrop != null) {
                encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.thumbnailCrop)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.thumbnailScale != null) {
                encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.thumbnailScale)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.trackingParams != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.trackingParams)
            }
        }
    }
}
