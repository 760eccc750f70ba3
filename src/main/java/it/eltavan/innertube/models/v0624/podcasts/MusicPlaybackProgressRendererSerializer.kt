/*
 * Converts MusicPlaybackProgressRenderer to and from any kotlinx.serialization format through five
 * optional nullable elements. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all use those same indices 0 to 4, so they must
 * change together. Decoding fills local variables, records which elements arrived in a bit mask
 * and passes that mask first to the constructor. Encoding writes each element only when it is
 * non-null or the format asks for defaults.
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
object MusicPlaybackProgressRendererSerializer : GeneratedSerializer<MusicPlaybackProgressRenderer> {
	/**
	 * Every element is added as optional (the true argument), so input missing any or all of them
	 * still decodes. The order of the addElement calls sets the index used everywhere else in this
	 * object.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicPlaybackProgressRenderer", this, 5).apply {
			addElement("playbackProgressPercentage", true)
			addElement("playbackProgressText", true)
			addElement("videoPlaybackPositionFeedbackToken", true)
			addElement("durationText", true)
			addElement("playedText", true)
		}

	/**
	 * One serializer per descriptor index, in the same order, each wrapped in nullable so an
	 * explicit null in the input is accepted.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Long.serializer().nullable,
		SubtitleClassSerializer.nullable,
		String.serializer().nullable,
		SubtitleClassSerializer.nullable,
		PlayedTextSerializer.nullable,
	)

	override fun deserialize(decoder: Decoder): MusicPlaybackProgressRenderer {
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		var playbackProgressPercentage: Long? = null
		var playbackProgressText: SubtitleClass? = null
		var videoPlaybackPositionFeedbackToken: String? = null
		var durationText: SubtitleClass? = null
		var playedText: PlayedText? = null
		// Bit mask of the elements present in the input
		var seen: Int
		// Sequential mode is offered only by formats that promise every element in descriptor
		// order. All five are read directly with no previous value, and the mask is set to 31, all
		// five low bits.
		if (composite.decodeSequentially()) {
			playbackProgressPercentage = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), null)
			playbackProgressText = composite.decodeNullableSerializableElement(descriptor, 1, SubtitleClassSerializer, null)
			videoPlaybackPositionFeedbackToken = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
			durationText = composite.decodeNullableSerializableElement(descriptor, 3, SubtitleClassSerializer, null)
			playedText = composite.decodeNullableSerializableElement(descriptor, 4, PlayedTextSerializer, null)
			seen = 31
		} else {
			// Otherwise elements may come in any order or be absent, and each case ORs in its own
			// bit. For input holding only playbackProgressText and playedText the mask ends as 2
			// or 16 = 18.
			seen = 0
			var decoding = true
			while (decoding) {
				// DECODE_DONE ends the loop. Any other value is an element index into the
				// descriptor.
				val index: Int = composite.decodeElementIndex(descriptor)
				when(index) {
					CompositeDecoder.DECODE_DONE -> {
						decoding = false
					}
					0 -> {
						// The current value is passed as the previous value, so a repeated key is
						// decoded again with it. ORing the same bit twice leaves the mask
						// unchanged.
						playbackProgressPercentage = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), playbackProgressPercentage)
						seen = seen or 1
					}
					1 -> {
						playbackProgressText = composite.decodeNullableSerializableElement(descriptor, 1, SubtitleClassSerializer, playbackProgressText)
						seen = seen or 2
					}
					2 -> {
						videoPlaybackPositionFeedbackToken = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), videoPlaybackPositionFeedbackToken)
						seen = seen or 4
					}
					3 -> {
						durationText = composite.decodeNullableSerializableElement(descriptor, 3, SubtitleClassSerializer, durationText)
						seen = seen or 8
					}
					4 -> {
						playedText = composite.decodeNullableSerializableElement(descriptor, 4, PlayedTextSerializer, playedText)
						seen = seen or 16
					}
					else -> {
						// Raised for any index other than DECODE_DONE and 0 to 4.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		// Closes the structure opened by beginStructure before the object is built; it is reached
		// only when no exception was thrown while reading elements.
		composite.endStructure(descriptor)
		return MusicPlaybackProgressRenderer(seen, playbackProgressPercentage, playbackProgressText, videoPlaybackPositionFeedbackToken, durationText, playedText,)
	}

	override fun serialize(encoder: Encoder, value: MusicPlaybackProgressRenderer) {
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val playbackProgressPercentage: Long? = value.playbackProgressPercentage
		// A null value is skipped unless the format asks to encode defaults, in which case the
		// element is written even as null.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || playbackProgressPercentage != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), playbackProgressPercentage)
		}
		val playbackProgressText: SubtitleClass? = value.playbackProgressText
		if (composite.shouldEncodeElementDefault(descriptor, 1) || playbackProgressText != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, SubtitleClassSerializer, playbackProgressText)
		}
		val videoPlaybackPositionFeedbackToken: String? = value.videoPlaybackPositionFeedbackToken
		if (composite.shouldEncodeElementDefault(descriptor, 2) || videoPlaybackPositionFeedbackToken != null) {
			composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), videoPlaybackPositionFeedbackToken)
		}
		val durationText: SubtitleClass? = value.durationText
		if (composite.shouldEncodeElementDefault(descriptor, 3) || durationText != null) {
			composite.encodeNullableSerializableElement(descriptor, 3, SubtitleClassSerializer, durationText)
		}
		val playedText: PlayedText? = value.playedText
		if (composite.shouldEncodeElementDefault(descriptor, 4) || playedText != null) {
			composite.encodeNullableSerializableElement(descriptor, 4, PlayedTextSerializer, playedText)
		}
		composite.endStructure(descriptor)
	}

	/**
	 * Empty because MusicPlaybackProgressRenderer is used here without type parameters.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
