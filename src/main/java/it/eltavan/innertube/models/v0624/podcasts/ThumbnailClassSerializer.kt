/*
 * Converts a ThumbnailClass, whose single optional field is musicThumbnailRenderer, to and from
 * any kotlinx.serialization format. The descriptor gives that field index 0 under its serial name,
 * and both directions address it by that index between a beginStructure and endStructure pair.
 * Decoding leaves the field null when the input lacks it. Encoding writes it only when it is set
 * or the format asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ThumbnailClassSerializer : GeneratedSerializer<ThumbnailClass> {
    /**
     * The descriptor's single element is index 0; any other index read while decoding is rejected.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ThumbnailClass") {
        element("musicThumbnailRenderer", MusicThumbnailRenderer.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MusicThumbnailRenderer.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ThumbnailClass {
        val structDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        // Formats that decode sequentially guarantee the one element is present in place, so it is
        // read directly with no prior value.
        val isSequential = structDecoder.decodeSequentially()
        var musicThumbnailRenderer: MusicThumbnailRenderer? = null

        if (isSequential) {
            musicThumbnailRenderer = structDecoder.decodeNullableSerializableElement(descriptor, 0, MusicThumbnailRenderer.serializer(), null)

        } else {
            while (true) {
                // An empty structure yields DECODE_DONE at once, producing ThumbnailClass(null);
                // an index other than 0 raises UnknownFieldException.
                when (val index = structDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        musicThumbnailRenderer = structDecoder.decodeNullableSerializableElement(descriptor, 0, MusicThumbnailRenderer.serializer(), musicThumbnailRenderer)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed after the loop and before the result is built, pairing the
        // beginStructure call above.
        structDecoder.endStructure(descriptor)
        return ThumbnailClass(
            musicThumbnailRenderer
        )
    }

    override fun serialize(encoder: Encoder, value: ThumbnailClass) {
        val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        for (index in 0..0) {
            when (index) {
                0 -> if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.musicThumbnailRenderer != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, MusicThumbnailRenderer.serializer(), value.musicThumbnailRenderer)
                }
            }
        }

        structEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
