/*
 * Converts MusicItemThumbnailOverlayRendererContent to and from any kotlinx.serialization format
 * as a structure with one optional element, musicPlayButtonRenderer, at index 0. The deserialize
 * method reads that element and records in a bit mask whether it arrived, then hands the mask and
 * the value to the constructor. The serialize method writes the element back and leaves out a null
 * value unless the format asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MusicItemThumbnailOverlayRendererContentSerializer : GeneratedSerializer<MusicItemThumbnailOverlayRendererContent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicItemThumbnailOverlayRendererContent", this, 1).apply {
            // The true flag marks the element optional, so input that lacks this key still
            // decodes.
            addElement("musicPlayButtonRenderer", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(MusicPlayButtonRendererSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): MusicItemThumbnailOverlayRendererContent {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var musicPlayButtonRenderer: MusicPlayButtonRenderer? = null
        // Bit mask of the elements that were read
        var seen: Int

        // Formats that choose sequential mode supply every element in index order, so the element
        // is read once without asking for its index, and the mask is set to 1, the single bit for
        // index 0.
        if (composite.decodeSequentially()) {
            musicPlayButtonRenderer = composite.decodeNullableSerializableElement(descriptor, 0, MusicPlayButtonRendererSerializer, null)
            seen = 1
        } else {
            seen = 0
            var reading = true
            while (reading) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // Passing the value read so far lets the decoder combine it with, or
                        // replace it by, a repeated key; bit 0 of seen records that the element
                        // was present.
                        musicPlayButtonRenderer = composite.decodeNullableSerializableElement(descriptor, 0, MusicPlayButtonRendererSerializer, musicPlayButtonRenderer)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // For an empty structure seen stays 0 and musicPlayButtonRenderer stays null, and both go
        // to the constructor in that order.
        return MusicItemThumbnailOverlayRendererContent(seen, musicPlayButtonRenderer)
    }

    override fun serialize(encoder: Encoder, value: MusicItemThumbnailOverlayRendererContent) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val musicPlayButtonRenderer = value.musicPlayButtonRenderer
        // A null renderer is written only when the format wants default values encoded; a non-null
        // one is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || musicPlayButtonRenderer != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, MusicPlayButtonRendererSerializer, musicPlayButtonRenderer)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
