/*
 * Converts MenuNavigationItemRenderer values through a singleton serializer with four optional,
 * nullable elements: text, icon, navigationEndpoint and trackingParams. The file-level suppression
 * silences Kotlin's visibility errors for members and references that would otherwise be out of
 * reach. The descriptor order, the childSerializers order and the indices used in deserialize and
 * serialize must match one another. Decoding collects the elements plus a presence bit mask for
 * the constructor. Encoding writes elements in index order and skips null ones unless defaults are
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `MenuNavigationItemRenderer$$serializer` : GeneratedSerializer<MenuNavigationItemRenderer> {
    /**
     * All four elements are optional, so a missing name decodes to null; the count 4 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.MenuNavigationItemRenderer",
        this,
        4).apply {
        addElement("text", true)
        addElement("icon", true)
        addElement("navigationEndpoint", true)
        addElement("trackingParams", true)
    }

    /**
     * Index 2, navigationEndpoint, is handled by the OnDeselectedCommand serializer, which matches
     * the type of its local and constructor argument.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `MenuNavigationItemRendererText$$serializer`.nullable,
        `Icon$$serializer`.nullable,
        `OnDeselectedCommand$$serializer`.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): MenuNavigationItemRenderer {
        // Bit mask of the elements read from the input
        var seen1 = 0
        // Locals start at null, which is what any element absent from the input keeps.
        var text: MenuNavigationItemRendererText? = null
        var icon: Icon? = null
        var navigationEndpoint: OnDeselectedCommand? = null
        var trackingParams: String? = null

        decoder.decodeStructure(descriptor) {
            // In sequential mode all four elements are read in index order, and the mask becomes
            // the four low bits, 0xf.
            if (decodeSequentially()) {
                text = decodeNullableSerializableElement(descriptor, 0, `MenuNavigationItemRendererText$$serializer`, null)
                icon = decodeNullableSerializableElement(descriptor, 1, `Icon$$serializer`, null)
                navigationEndpoint = decodeNullableSerializableElement(descriptor, 2, `OnDeselectedCommand$$serializer`, null)
                trackingParams = decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
                seen1 = 0xf
            } else {
                // Otherwise elements arrive in input order until DECODE_DONE, each ORing in its
                // own bit. Input with text then navigationEndpoint gives 0x1 or 0x4 = 0x5 with
                // icon and trackingParams null. An unexpected index throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            // The value decoded so far is passed as the previous value; on a
                            // repeated key the local takes the latest result.
                            text = decodeNullableSerializableElement(descriptor, 0, `MenuNavigationItemRendererText$$serializer`, text)
                            seen1 = seen1 or 0x1
                        }

                        1 -> {
                            icon = decodeNullableSerializableElement(descriptor, 1, `Icon$$serializer`, icon)
                            seen1 = seen1 or 0x2
                        }

                        2 -> {
                            navigationEndpoint = decodeNullableSerializableElement(descriptor, 2, `OnDeselectedCommand$$serializer`, navigationEndpoint)
                            seen1 = seen1 or 0x4
                        }

                        3 -> {
                            trackingParams = decodeNullableSerializableElement(descriptor, 3, StringSerializer, trackingParams)
                            seen1 = seen1 or 0x8
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The presence mask and the four values go to the constructor together.
        return MenuNavigationItemRenderer(
            seen = seen1,
            text = text,
            icon = icon,
            navigationEndpoint = navigationEndpoint,
            trackingParams = trackingParams
        )
    }

    /**
     * Each element is emitted only if it is non-null or shouldEncodeElementDefault is true for its
     * index.
     */
    override fun serialize(encoder: Encoder, value: MenuNavigationItemRenderer) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.text != null) {
            encodeNullableSerializableElement(descriptor, 0, `MenuNavigationItemRendererText$$serializer`, value.text)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.icon != null) {
            encodeNullableSerializableElement(descriptor, 1, `Icon$$serializer`, value.icon)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.navigationEndpoint != null) {
            encodeNullableSerializableElement(descriptor, 2, `OnDeselectedCommand$$serializer`, value.navigationEndpoint)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.trackingParams != null) {
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.trackingParams)
        }
    }
}
