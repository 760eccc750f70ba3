/*
 * Converts a Thumbnail with three optional fields, a string url and long width and height, to and
 * from any kotlinx.serialization format. The descriptor assigns url, width and height the indices
 * 0, 1 and 2, and the decoding and encoding paths address fields only by those indices. Decoding
 * collects each field into a local that starts as null and builds Thumbnail after the structure is
 * closed. Encoding walks indices 0 to 2 and writes each field that is set or that the format wants
 * as a default.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ThumbnailSerializer : GeneratedSerializer<Thumbnail> {
    /**
     * Element order defines the indices used in every method below: 0 for url, 1 for width and 2
     * for height.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.Thumbnail") {
        element("url", String.serializer().nullable.descriptor, isOptional = true)
        element("width", Long.serializer().nullable.descriptor, isOptional = true)
        element("height", Long.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Nullable child serializers, kept in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Thumbnail {
        val structDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        val isSequential = structDecoder.decodeSequentially()
        var url: String? = null
        var width: Long? = null
        var height: Long? = null

        // Sequential formats supply all three elements in declaration order, so each is read once
        // with null as the previous value.
        if (isSequential) {
            url = structDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)

            width = structDecoder.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), null)

            height = structDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)

        } else {
            // Indices may arrive in any order and some may be missing. For input holding only
            // width 120 and a url, indices 1 and 0 are decoded, height stays null, and the result
            // is Thumbnail(url, 120, null).
            while (true) {
                when (val index = structDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        url = structDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), url)
                    }
                    1 -> {
                        width = structDecoder.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), width)
                    }
                    2 -> {
                        height = structDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), height)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        structDecoder.endStructure(descriptor)
        return Thumbnail(
            url,
            width,
            height
        )
    }

    override fun serialize(encoder: Encoder, value: Thumbnail) {
        val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        // Walks the fixed indices so fields are always written in descriptor order, whatever order
        // they were read in.
        for (index in 0..2) {
            when (index) {
                0 -> if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.url != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.url)
                }
                1 -> if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.width != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.width)
                }
                2 -> if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.height != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.height)
                }
            }
        }

        structEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
