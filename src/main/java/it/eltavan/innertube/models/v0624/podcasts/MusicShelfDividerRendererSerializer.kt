/*
 * Converts MusicShelfDividerRenderer, whose single optional element is the nullable Boolean
 * hidden, to and from kotlinx.serialization formats. Decoding returns the value and a one-bit
 * presence mask to the constructor. Encoding writes hidden only when it is non-null or the format
 * asks for defaults.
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
object MusicShelfDividerRendererSerializer : GeneratedSerializer<MusicShelfDividerRenderer> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicShelfDividerRenderer", this, 1).apply {
			addElement("hidden", true)
		}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Boolean.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): MusicShelfDividerRenderer {
		val composite: CompositeDecoder = decoder.beginStructure(descriptor)
		// Bit mask of the elements present in the input
		var seen: Int = 1
		var hidden: Boolean? = null
		if (composite.decodeSequentially()) {
			hidden = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), null)
		} else {
			var decoding: Boolean
			decoding = true
			seen = 0
			while (decoding) {
				val index: Int = composite.decodeElementIndex(descriptor)
				when(index) {
					CompositeDecoder.DECODE_DONE -> {
						decoding = false
					}
					0 -> {
						hidden = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), hidden)
						// With one element the mask is assigned rather than ORed: an absent hidden
						// gives 0, and a present one gives 1, even if the value read is null.
						seen = 1
					}
					else -> {
						// Any index except 0 and DECODE_DONE is rejected.
						throw UnknownFieldException(index)
					}
				}
			}
		}
		composite.endStructure(descriptor)
		return MusicShelfDividerRenderer(seen, hidden,)
	}

	override fun serialize(encoder: Encoder, value: MusicShelfDividerRenderer) {
		val composite: CompositeEncoder = encoder.beginStructure(descriptor)
		val hidden: Boolean? = value.hidden
		// With default encoding off, hidden = null produces an empty structure.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || hidden != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), hidden)
		}
		composite.endStructure(descriptor)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
