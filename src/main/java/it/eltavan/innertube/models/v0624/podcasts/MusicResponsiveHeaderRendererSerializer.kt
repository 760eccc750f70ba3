/*
 * Converts MusicResponsiveHeaderRenderer to and from kotlinx.serialization formats through eight
 * optional nullable elements, indexed 0 to 7 in descriptor order. deserialize collects each
 * element into a local, tracks presence in an eight-bit mask and hands the mask and the values to
 * the constructor. serialize writes each element that is non-null or that the format wants as a
 * default. Element 1, buttons, has no serializer named here: it is taken from
 * MusicResponsiveHeaderRenderer.childSerializers2 at index 1 and cast to KSerializer<Any>, which
 * is why unchecked casts are suppressed.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MusicResponsiveHeaderRendererSerializer : GeneratedSerializer<MusicResponsiveHeaderRenderer> {
	/**
	 * All eight elements are optional, so missing keys leave the matching value null. Element
	 * names and positions must stay aligned with the indices used in the three methods below.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicResponsiveHeaderRenderer", this, 8).apply {
			addElement("thumbnail", true)
			addElement("buttons", true)
			addElement("title", true)
			addElement("subtitle", true)
			addElement("trackingParams", true)
			addElement("straplineTextOne", true)
			addElement("straplineThumbnail", true)
			addElement("description", true)
		}

	/**
	 * The buttons entry repeats the lookup and cast done in deserialize and serialize, so changing
	 * index 1 of childSerializers2 affects all three.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		ThumbnailClassSerializer.nullable,
		(MusicResponsiveHeaderRenderer.childSerializers2[1] as KSerializer<Any>).nullable,
		SubtitleClassSerializer.nullable,
		SubtitleSerializer.nullable,
		String.serializer().nullable,
		StraplineTextOneSerializer.nullable,
		ThumbnailClassSerializer.nullable,
		PurpleDescriptionSerializer.nullable,
	)

	override fun deserialize(decoder: Decoder): MusicResponsiveHeaderRenderer {
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		// Looked up once per call and reused by both decoding paths.
		val buttonsSerializer = MusicResponsiveHeaderRenderer.childSerializers2[1] as KSerializer<Any>
		var thumbnail: ThumbnailClass? = null
		var buttons: List<Any>? = null
		var title: SubtitleClass? = null
		var subtitle: Subtitle? = null
		var trackingParams: String? = null
		var straplineTextOne: StraplineTextOne? = null
		var straplineThumbnail: ThumbnailClass? = null
		var description: PurpleDescription? = null
		// Bit mask of the elements present in the input
		var seen: Int
		// In sequential mode the format guarantees every element in order. All eight are read with
		// no previous value, and the mask becomes 255, with bits 0 to 7 set.
		if (composite.decodeSequentially()) {
			thumbnail = composite.decodeNullableSerializableElement(descriptor, 0, ThumbnailClassSerializer, null)
			// The cast brings the Any result back to List<Any>?, the declared type of buttons.
			buttons = composite.decodeNullableSerializableElement(descriptor, 1, buttonsSerializer, null) as List<Any>?
			title = composite.decodeNullableSerializableElement(descriptor, 2, SubtitleClassSerializer, null)
			subtitle = composite.decodeNullableSerializableElement(descriptor, 3, SubtitleSerializer, null)
			trackingParams = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
			straplineTextOne = composite.decodeNullableSerializableElement(descriptor, 5, StraplineTextOneSerializer, null)
			straplineThumbnail = composite.decodeNullableSerializableElement(descriptor, 6, ThumbnailClassSerializer, null)
			description = composite.decodeNullableSerializableElement(descriptor, 7, PurpleDescriptionSerializer, null)
			seen = 255
		} else {
			// Out-of-order decoding starts with an empty mask, and element i sets bit 2 to the
			// power i. For input holding only title (4) and trackingParams (16), the mask ends as
			// 20.
			seen = 0
			var decoding = true
			while (decoding) {
				val index: Int = composite.decodeElementIndex(descriptor)
				when(index) {
					CompositeDecoder.DECODE_DONE -> {
						decoding = false
					}
					0 -> {
						thumbnail = composite.decodeNullableSerializableElement(descriptor, 0, ThumbnailClassSerializer, thumbnail)
						seen = seen or 1
					}
					1 -> {
						buttons = composite.decodeNullableSerializableElement(descriptor, 1, buttonsSerializer, buttons) as List<Any>?
						seen = seen or 2
					}
					2 -> {
						title = composite.decodeNullableSerializableElement(descriptor, 2, SubtitleClassSerializer, title)
						seen = seen or 4
					}
					3 -> {
						subtitle = composite.decodeNullableSerializableElement(descriptor, 3, SubtitleSerializer, subtitle)
						seen = seen or 8
					}
					4 -> {
						trackingParams = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), trackingParams)
						seen = seen or 16
					}
					5 -> {
						straplineTextOne = composite.decodeNullableSerializableElement(descriptor, 5, StraplineTextOneSerializer, straplineTextOne)
						seen = seen or 32
					}
					6 -> {
						straplineThumbnail = composite.decodeNullableSerializableElement(descriptor, 6, ThumbnailClassSerializer, straplineThumbnail)
						seen = seen or 64
					}
					7 -> {
						description = composite.decodeNullableSerializableElement(descriptor, 7, PurpleDescriptionSerializer, description)
						seen = seen or 128
					}
					else -> {
						// Any index the decoder returns outside 0 to 7, other than DECODE_DONE,
						// ends decoding with this exception.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		// Must follow the last element read so the format can finish the structure; the
		// constructor call comes after it.
		composite.endStructure(descriptor)
		return MusicResponsiveHeaderRenderer(seen, thumbnail, buttons, title, subtitle, trackingParams, straplineTextOne, straplineThumbnail, description,)
	}

	override fun serialize(encoder: Encoder, value: MusicResponsiveHeaderRenderer) {
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val thumbnail: ThumbnailClass? = value.thumbnail
		if (composite.shouldEncodeElementDefault(descriptor, 0) || thumbnail != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, ThumbnailClassSerializer, thumbnail)
		}
		val buttons = value.buttons
		// As for every element, a null buttons list is left out unless the format asks for
		// defaults. An empty list is non-null and is written.
		if (composite.shouldEncodeElementDefault(descriptor, 1) || buttons != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, MusicResponsiveHeaderRenderer.childSerializers2[1] as KSerializer<Any>, buttons)
		}
		val title: SubtitleClass? = value.title
		if (composite.shouldEncodeElementDefault(descriptor, 2) || title != null) {
			composite.encodeNullableSerializableElement(descriptor, 2, SubtitleClassSerializer, title)
		}
		val subtitle: Subtitle? = value.subtitle
		if (composite.shouldEncodeElementDefault(descriptor, 3) || subtitle != null) {
			composite.encodeNullableSerializableElement(descriptor, 3, SubtitleSerializer, subtitle)
		}
		val trackingParams: String? = value.trackingParams
		if (composite.shouldEncodeElementDefault(descriptor, 4) || trackingParams != null) {
			composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), trackingParams)
		}
		val straplineTextOne: StraplineTextOne? = value.straplineTextOne
		if (composite.shouldEncodeElementDefault(descriptor, 5) || straplineTextOne != null) {
			composite.encodeNullableSerializableElement(descriptor, 5, StraplineTextOneSerializer, straplineTextOne)
		}
		val straplineThumbnail: ThumbnailClass? = value.straplineThumbnail
		if (composite.shouldEncodeElementDefault(descriptor, 6) || straplineThumbnail != null) {
			composite.encodeNullableSerializableElement(descriptor, 6, ThumbnailClassSerializer, straplineThumbnail)
		}
		val description: PurpleDescription? = value.description
		if (composite.shouldEncodeElementDefault(descriptor, 7) || description != null) {
			composite.encodeNullableSerializableElement(descriptor, 7, PurpleDescriptionSerializer, description)
		}
		composite.endStructure(descriptor)
	}

	/**
	 * No type parameters, so there is nothing to supply.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
