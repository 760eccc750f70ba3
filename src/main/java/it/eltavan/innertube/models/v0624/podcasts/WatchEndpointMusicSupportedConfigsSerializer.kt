/*
 * Converts WatchEndpointMusicSupportedConfigs to and from kotlinx.serialization formats through
 * one optional nested element, watchEndpointMusicConfig, at index 0. It names
 * WatchEndpointMusicConfigSerializer directly for that element rather than going through the
 * model's childSerializers. As a result, the nested object's own descriptor and decode loop run
 * inside this structure. deserialize tracks presence in a one-bit mask passed on as seen1.
 * serialize writes the element only when it is non-null or when the format asks for defaults.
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

object WatchEndpointMusicSupportedConfigsSerializer : GeneratedSerializer<WatchEndpointMusicSupportedConfigs> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.WatchEndpointMusicSupportedConfigs", this, 1)
			.apply {
				addElement("watchEndpointMusicConfig", true)
			}

	/**
	 * Wrapped with nullable to match the element's nullable type.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			WatchEndpointMusicConfigSerializer.nullable
		)

	override fun deserialize(decoder: Decoder): WatchEndpointMusicSupportedConfigs {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var isDone = false
		var watchEndpointMusicConfig: WatchEndpointMusicConfig? = null
		// Bit mask of the elements that were read
		var decodedFields = 0

		if (compositeDecoder.decodeSequentially()) {
			watchEndpointMusicConfig = compositeDecoder.decodeNullableSerializableElement(
				descriptor,
				0,
				WatchEndpointMusicConfigSerializer,
				null,
			)
			decodedFields = 1
		} else {
			while (!isDone) {
				val index = compositeDecoder.decodeElementIndex(descriptor)
				when (index) {
					CompositeDecoder.DECODE_DONE -> isDone = true
					// Passing the value read so far as the previous value hands a repeated key the
					// earlier nested object.
					0 -> {
						watchEndpointMusicConfig =
							compositeDecoder.decodeNullableSerializableElement(
								descriptor,
								0,
								WatchEndpointMusicConfigSerializer,
								watchEndpointMusicConfig,
							)
						decodedFields = decodedFields or 1
					}

					else -> throw UnknownFieldException(index)
				}
			}
		}

		compositeDecoder.endStructure(descriptor)
		return WatchEndpointMusicSupportedConfigs(
			seen1 = decodedFields,
			watchEndpointMusicConfig = watchEndpointMusicConfig,
		)
	}

	override fun serialize(encoder: Encoder, value: WatchEndpointMusicSupportedConfigs) {
		val compositeEncoder = encoder.beginStructure(descriptor)

		// When the format does not encode defaults, a null config is left out of the output
		// entirely.
		if (compositeEncoder.shouldEncodeElementDefault(
				descriptor,
				0
			) || value.watchEndpointMusicConfig != null
		) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				0,
				WatchEndpointMusicConfigSerializer,
				value.watchEndpointMusicConfig,
			)
		}

		compositeEncoder.endStructure(descriptor)
	}

	/**
	 * No type parameters, so the array is empty.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
