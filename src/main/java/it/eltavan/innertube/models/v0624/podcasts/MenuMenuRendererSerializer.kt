/*
 * Converts MenuMenuRenderer values through a singleton serializer with three optional, nullable
 * elements: items, trackingParams and accessibility. Items has no fixed serializer here; it uses
 * the first entry of MenuMenuRenderer's $childSerializers array, cast to KSerializer<Any>, and the
 * decoded value is cast back to List<*>?. Decoding gathers the elements plus a presence bit mask
 * for the constructor. Encoding skips null elements unless the format requests defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Needed for the casts of the items serializer to KSerializer<Any> and of its result to List<*>?,
 * which type erasure prevents from being checked fully at run time.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `MenuMenuRenderer$$serializer` : GeneratedSerializer<MenuMenuRenderer> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.MenuMenuRenderer",
        this,
        3).apply {
        addElement("items", true)
        addElement("trackingParams", true)
        addElement("accessibility", true)
    }

    /**
     * Entry 0 reuses the serializer stored on MenuMenuRenderer, so the child list, decoding and
     * encoding all handle items with the same one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (MenuMenuRenderer.`$childSerializers`[0] as KSerializer<Any>).nullable,
        StringSerializer.nullable,
        `AccessibilityPauseDataClass$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): MenuMenuRenderer {
        // Bit mask of the elements read from the input
        var seen1 = 0
        var items: List<*>? = null
        var trackingParams: String? = null
        var accessibility: AccessibilityPauseDataClass? = null

        decoder.decodeStructure(descriptor) {
            // Fetched once per structure and indexed by element position; only entry 0 is used.
            val serializers = MenuMenuRenderer.`$childSerializers`
            // Sequential mode reads the three elements in index order and sets all three bits,
            // 0x7.
            if (decodeSequentially()) {
                // The cast to List<*>? throws ClassCastException if the items serializer ever
                // returns a non-list value.
                items = decodeNullableSerializableElement(descriptor, 0, serializers[0], null) as List<*>?
                trackingParams = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                accessibility = decodeNullableSerializableElement(descriptor, 2, `AccessibilityPauseDataClass$$serializer`, null)
                seen1 = 0x7
            } else {
                // Otherwise each element read sets 0x1, 0x2 or 0x4. Input with only trackingParams
                // yields mask 0x2 with items and accessibility null, and any other index throws
                // UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            items = decodeNullableSerializableElement(descriptor, 0, serializers[0], items) as List<*>?
                            seen1 = seen1 or 0x1
                        }

                        1 -> {
                            trackingParams = decodeNullableSerializableElement(descriptor, 1, StringSerializer, trackingParams)
                            seen1 = seen1 or 0x2
                        }

                        2 -> {
                            accessibility = decodeNullableSerializableElement(descriptor, 2, `AccessibilityPauseDataClass$$serializer`, accessibility)
                            seen1 = seen1 or 0x4
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        return MenuMenuRenderer(
            seen = seen1,
            items = items,
            trackingParams = trackingParams,
            accessibility = accessibility
        )
    }

    /**
     * Null properties are omitted unless shouldEncodeElementDefault returns true for their index.
     * Items is written with the same cast serializer used for reading.
     */
    override fun serialize(encoder: Encoder, value: MenuMenuRenderer) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.items != null) {
            encodeNullableSerializableElement(descriptor, 0, MenuMenuRenderer.`$childSerializers`[0] as KSerializer<Any>, value.items)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null) {
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.trackingParams)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.accessibility != null) {
            encodeNullableSerializableElement(descriptor, 2, `AccessibilityPauseDataClass$$serializer`, value.accessibility)
        }
    }
}
