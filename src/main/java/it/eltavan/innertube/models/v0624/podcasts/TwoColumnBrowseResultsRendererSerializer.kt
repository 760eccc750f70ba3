/*
 * Converts TwoColumnBrowseResultsRenderer to and from kotlinx.serialization formats through two
 * optional elements: secondaryContents at index 0 and tabs at index 1. The descriptor fixes those
 * indices, and deserialize and serialize both key on them. Decoding either reads both elements in
 * order or loops over keyed indices. While doing so it builds a bit mask of the fields it read,
 * which goes to the constructor as seen1. Encoding writes a field only when it is non-null or when
 * the format asks for default values.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TwoColumnBrowseResultsRendererSerializer : GeneratedSerializer<TwoColumnBrowseResultsRenderer> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.TwoColumnBrowseResultsRenderer", this, 2)
			.apply {
				// The true flag marks each element optional, so input without it still decodes and
				// leaves the matching local null.
				addElement("secondaryContents", true)
				addElement("tabs", true)
			}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			SecondaryContents.serializer().nullable,
			TwoColumnBrowseResultsRenderer.childSerializers[1].nullable
		)

	override fun deserialize(decoder: Decoder): TwoColumnBrowseResultsRenderer {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var isDone = false
		var secondaryContents: SecondaryContents? = null
		var tabs: List<Tab>? = null
		// Bit mask of the elements that were read
		var decodedFields = 0

		// Sequential mode reads every element once, in descriptor order and without keys, so both
		// bits are set afterwards: mask 3 is bit 1 for secondaryContents plus bit 2 for tabs.
		if (compositeDecoder.decodeSequentially()) {
			secondaryContents =
				compositeDecoder.decodeNullableSerializableElement(
					descriptor,
					0,
					SecondaryContents.serializer(),
					null,
				)
			tabs =
				compositeDecoder.decodeNullableSerializableElement(
					descriptor,
					1,
					TwoColumnBrowseResultsRenderer.childSerializers[1],
					null,
				)
			decodedFields = 3
		} else {
			while (!isDone) {
				val index = compositeDecoder.decodeElementIndex(descriptor)
				when (index) {
					CompositeDecoder.DECODE_DONE -> isDone = true
					0 -> {
						// The value already read is passed back as the previous value, so a key
						// seen twice hands the decoder the earlier value.
						secondaryContents =
							compositeDecoder.decodeNullableSerializableElement(
								descriptor,
								0,
								SecondaryContents.serializer(),
								secondaryContents,
							)
						decodedFields = decodedFields or 1
					}

					1 -> {
						tabs =
							compositeDecoder.decodeNullableSerializableElement(
								descriptor,
								1,
								TwoColumnBrowseResultsRenderer.childSerializers[1],
								tabs,
							)
						decodedFields = decodedFields or 2
					}

					else -> throw UnknownFieldException(index)
				}
			}
		}

		compositeDecoder.endStructure(descriptor)
		// Example: input holding only tabs leaves secondaryContents null and passes a mask of 2.
		return TwoColumnBrowseResultsRenderer(
			seen1 = decodedFields,
			secondaryContents = secondaryContents,
			tabs = tabs,
		)
	}

	override fun serialize(encoder: Encoder, value: TwoColumnBrowseResultsRenderer) {
		val compositeEncoder = encoder.beginStructure(descriptor)

		// A null field is left out unless the format asks to encode default values.
		if (compositeEncoder.shouldEncodeElementDefault(
				descriptor,
				0
			) || value.secondaryContents != null
		) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				0,
				SecondaryContents.serializer(),
				value.secondaryContents,
			)
		}

		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.tabs != null) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				1,
				TwoColumnBrowseResultsRenderer.childSerializers[1],
				value.tabs,
			)
		}

		compositeEncoder.endStructure(descriptor)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
