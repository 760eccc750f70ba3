/*
 * Converts WatchEndpointMusicConfig to and from kotlinx.serialization formats through a single
 * optional element, musicVideoType, at index 0. Its serializer comes from the model's
 * childSerializers at index 0, made nullable, and childSerializers, deserialize and serialize all
 * share it. deserialize records in a one-bit mask whether the element was read and passes that
 * mask to the constructor as seen1. serialize omits a null value unless the format asks for
 * defaults.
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

object WatchEndpointMusicConfigSerializer : GeneratedSerializer<WatchEndpointMusicConfig> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.WatchEndpointMusicConfig", this, 1)
			.apply {
				addElement("musicVideoType", true)
			}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(WatchEndpointMusicConfig.childSerializers[0].nullable)

	override fun deserialize(decoder: Decoder): WatchEndpointMusicConfig {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var isDone = false
		var musicVideoType: MusicVideoType? = null
		// Bit mask of the elements that were read
		var decodedFields = 0

		// In sequential mode the single element is always read, so the mask is set straight to 1.
		if (compositeDecoder.decodeSequentially()) {
			musicVideoType =
				compositeDecoder.decodeNullableSerializableElement(
					descriptor,
					0,
					WatchEndpointMusicConfig.childSerializers[0],
					null,
				)
			decodedFields = 1
		} else {
			while (!isDone) {
				val index = compositeDecoder.decodeElementIndex(descriptor)
				when (index) {
					// DECODE_DONE ends the loop; if the key never appeared, musicVideoType stays
					// null and the mask stays 0.
					CompositeDecoder.DECODE_DONE -> isDone = true
					0 -> {
						musicVideoType =
							compositeDecoder.decodeNullableSerializableElement(
								descriptor,
								0,
								WatchEndpointMusicConfig.childSerializers[0],
								musicVideoType,
							)
						decodedFields = decodedFields or 1
					}

					else -> throw UnknownFieldException(index)
				}
			}
		}

		// endStructure has to follow the last read and come before the object is built.
		compositeDecoder.endStructure(descriptor)
		return WatchEndpointMusicConfig(
			seen1 = decodedFields,
			musicVideoType = musicVideoType,
		)
	}

	override fun serialize(encoder: Encoder, value: WatchEndpointMusicConfig) {
		val compositeEncoder = encoder.beginStructure(descriptor)

		if (compositeEncoder.shouldEncodeElementDefault(
				descriptor,
				0
			) || value.musicVideoType != null
		) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				0,
				WatchEndpointMusicConfig.childSerializers[0],
				value.musicVideoType,
			)
		}

		compositeEncoder.endStructure(descriptor)
	}

	/**
	 * Empty because the type takes no type parameters.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
