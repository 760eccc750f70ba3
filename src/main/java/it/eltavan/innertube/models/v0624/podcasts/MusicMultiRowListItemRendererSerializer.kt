/*
 * Converts MusicMultiRowListItemRenderer to and from any kotlinx.serialization format as a
 * structure of ten optional, nullable elements, from trackingParams at index 0 to displayStyle at
 * index 9. The descriptor, childSerializers, both decode paths and serialize all use the same
 * index for each element, so these five places must change together. Decoding fills one local per
 * element and sets bit 2^i of a mask for each index i it reads, then passes the mask and the ten
 * values to the constructor in descriptor order. Encoding writes each element in index order and
 * skips null values unless the format asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MusicMultiRowListItemRendererSerializer : GeneratedSerializer<MusicMultiRowListItemRenderer> {
    /**
     * The element count of 10 must equal the number of addElement calls. Each call's true flag
     * makes that key optional in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicMultiRowListItemRenderer", this, 10).apply {
        addElement("trackingParams", true)
        addElement("thumbnail", true)
        addElement("overlay", true)
        addElement("onTap", true)
        addElement("menu", true)
        addElement("subtitle", true)
        addElement("playbackProgress", true)
        addElement("title", true)
        addElement("description", true)
        addElement("displayStyle", true)
    }

    /**
     * The array is indexed like the descriptor, so entry i must serialize element i.
     * SubtitleClassSerializer appears twice because both subtitle (5) and description (8) use it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            ThumbnailClassSerializer.nullable,
            OverlaySerializer.nullable,
            OnTapSerializer.nullable,
            MenuSerializer.nullable,
            SubtitleClassSerializer.nullable,
            PlaybackProgressSerializer.nullable,
            TitleSerializer.nullable,
            SubtitleClassSerializer.nullable,
            MusicMultiRowListItemRendererDisplayStyle.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): MusicMultiRowListItemRenderer {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var trackingParams: String? = null
        var thumbnail: ThumbnailClass? = null
        var overlay: Overlay? = null
        var onTap: OnTap? = null
        var menu: Menu? = null
        var subtitle: SubtitleClass? = null
        var playbackProgress: PlaybackProgress? = null
        var title: Title? = null
        var description: SubtitleClass? = null
        var displayStyle: MusicMultiRowListItemRendererDisplayStyle? = null
        // Bit mask of the elements that were read
        var seen: Int

        // In sequential mode the format promises all ten elements in index order, so each is read
        // directly with no earlier value to merge.
        if (composite.decodeSequentially()) {
            trackingParams = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            thumbnail = composite.decodeNullableSerializableElement(descriptor, 1, ThumbnailClassSerializer, null)
            overlay = composite.decodeNullableSerializableElement(descriptor, 2, OverlaySerializer, null)
            onTap = composite.decodeNullableSerializableElement(descriptor, 3, OnTapSerializer, null)
            menu = composite.decodeNullableSerializableElement(descriptor, 4, MenuSerializer, null)
            subtitle = composite.decodeNullableSerializableElement(descriptor, 5, SubtitleClassSerializer, null)
            playbackProgress = composite.decodeNullableSerializableElement(descriptor, 6, PlaybackProgressSerializer, null)
            title = composite.decodeNullableSerializableElement(descriptor, 7, TitleSerializer, null)
            description = composite.decodeNullableSerializableElement(descriptor, 8, SubtitleClassSerializer, null)
            displayStyle = composite.decodeNullableSerializableElement(descriptor, 9, MusicMultiRowListItemRendererDisplayStyle.serializer(), null)
            // 1023 is 2^10 − 1, so bits 0 through 9 are all set and every element counts as
            // present.
            seen = 1023
        } else {
            seen = 0
            var reading = true
            while (reading) {
                // Without sequential mode, keys may come in any order or be absent, so the loop
                // asks for the next index until DECODE_DONE. An index outside 0 to 9 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // Each branch passes the value read so far, so a repeated key can be
                        // merged or replaced by the decoder. The branch then ORs in its own bit.
                        trackingParams = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), trackingParams)
                        seen = seen or 1
                    }
                    1 -> {
                        thumbnail = composite.decodeNullableSerializableElement(descriptor, 1, ThumbnailClassSerializer, thumbnail)
                        seen = seen or 2
                    }
                    2 -> {
                        overlay = composite.decodeNullableSerializableElement(descriptor, 2, OverlaySerializer, overlay)
                        seen = seen or 4
                    }
                    3 -> {
                        onTap = composite.decodeNullableSerializableElement(descriptor, 3, OnTapSerializer, onTap)
                        seen = seen or 8
                    }
                    4 -> {
                        menu = composite.decodeNullableSerializableElement(descriptor, 4, MenuSerializer, menu)
                        // Bits double with the index, so menu at index 4 sets 16. For example,
                        // input holding only menu and title ends with seen = 16 | 128 = 144.
                        seen = seen or 16
                    }
                    5 -> {
                        subtitle = composite.decodeNullableSerializableElement(descriptor, 5, SubtitleClassSerializer, subtitle)
                        seen = seen or 32
                    }
                    6 -> {
                        playbackProgress = composite.decodeNullableSerializableElement(descriptor, 6, PlaybackProgressSerializer, playbackProgress)
                        seen = seen or 64
                    }
                    7 -> {
                        title = composite.decodeNullableSerializableElement(descriptor, 7, TitleSerializer, title)
                        seen = seen or 128
                    }
                    8 -> {
                        // description shares SubtitleClassSerializer with subtitle but keeps its
                        // own index and bit, 256, so the two fields never overwrite each other.
                        description = composite.decodeNullableSerializableElement(descriptor, 8, SubtitleClassSerializer, description)
                        seen = seen or 256
                    }
                    9 -> {
                        displayStyle = composite.decodeNullableSerializableElement(descriptor, 9, MusicMultiRowListItemRendererDisplayStyle.serializer(), displayStyle)
                        seen = seen or 512
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs only after the last element is read, because the decoder uses it to
        // finish the structure. An exception thrown earlier skips it.
        composite.endStructure(descriptor)
        // The arguments follow descriptor order after seen. If two adjacent fields share a type,
        // such as subtitle and description, swapping them would still compile but would mix up
        // their values.
        return MusicMultiRowListItemRenderer(
            seen,
            trackingParams,
            thumbnail,
            overlay,
            onTap,
            menu,
            subtitle,
            playbackProgress,
            title,
            description,
            displayStyle
        )
    }

    override fun serialize(encoder: Encoder, value: MusicMultiRowListItemRenderer) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element follows the same rule: a non-null value is always written, and a null one
        // is written only when shouldEncodeElementDefault reports that the format encodes
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.trackingParams != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.trackingParams)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.thumbnail != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, ThumbnailClassSerializer, value.thumbnail)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.overlay != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, OverlaySerializer, value.overlay)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.onTap != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, OnTapSerializer, value.onTap)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.menu != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, MenuSerializer, value.menu)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, SubtitleClassSerializer, value.subtitle)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.playbackProgress != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, PlaybackProgressSerializer, value.playbackProgress)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, TitleSerializer, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.description != null) {
            // Index 8 must use the same serializer listed for it in childSerializers, or encoded
            // output will not match what deserialize expects.
            composite.encodeNullableSerializableElement(descriptor, 8, SubtitleClassSerializer, value.description)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.displayStyle != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, MusicMultiRowListItemRendererDisplayStyle.serializer(), value.displayStyle)
        }
        // Closes the structure after all ten conditional writes, in the same index order that the
        // descriptor declares.
        composite.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
