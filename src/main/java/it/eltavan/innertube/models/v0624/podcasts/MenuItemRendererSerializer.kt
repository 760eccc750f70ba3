/*
 * Converts MenuItemRenderer values to and from any kotlinx.serialization format through a
 * singleton serializer with five optional, nullable elements. The descriptor fixes each element's
 * name and index, and childSerializers lists the element serializers in the same order. Both
 * deserialize and serialize address elements by those indices, so all three lists must stay
 * aligned whenever an element is added, removed or reordered. Decoding fills one local per element
 * and records which ones were read in a bit mask handed to the constructor. Encoding writes
 * elements in index order and omits null ones unless the format asks for defaults.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `MenuItemRenderer$$serializer` : GeneratedSerializer<MenuItemRenderer> {
    /**
     * The second argument to addElement marks the element optional, so input lacking any of these
     * names still decodes with that property null; the count 5 must equal the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.MenuItemRenderer",
        this,
        5).apply {
        addElement("text", true)
        addElement("icon", true)
        addElement("navigationEndpoint", true)
        addElement("trackingParams", true)
        addElement("serviceEndpoint", true)
    }

    /**
     * Entry i serves element i of the descriptor; each is wrapped in nullable so an explicit null
     * in the input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `SubtitleClass$$serializer`.nullable,
        `Icon$$serializer`.nullable,
        `MenuNavigationItemRendererNavigationEndpoint$$serializer`.nullable,
        StringSerializer.nullable,
        `ServiceEndpoint$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): MenuItemRenderer {
        // Bit mask of the elements read from the input
        var seen1 = 0
        // Every local starts at null, so an element absent from the input reaches the constructor
        // as null.
        var text: SubtitleClass? = null
        var icon: Icon? = null
        var navigationEndpoint: MenuNavigationItemRendererNavigationEndpoint? = null
        var trackingParams: String? = null
        var serviceEndpoint: ServiceEndpoint? = null

        decoder.decodeStructure(descriptor) {
            // In sequential mode the decoder supplies every element in index order, so each is
            // read once and all five bits are set together.
            if (decodeSequentially()) {
                text = decodeNullableSerializableElement(descriptor, 0, `SubtitleClass$$serializer`, null)
                icon = decodeNullableSerializableElement(descriptor, 1, `Icon$$serializer`, null)
                navigationEndpoint = decodeNullableSerializableElement(descriptor, 2, `MenuNavigationItemRendererNavigationEndpoint$$serializer`, null)
                trackingParams = decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
                serviceEndpoint = decodeNullableSerializableElement(descriptor, 4, `ServiceEndpoint$$serializer`, null)
                // 0x1f is the five low bits, one per element.
                seen1 = 0x1f
            } else {
                // Otherwise the format yields indices in input order until DECODE_DONE, and each
                // case ORs in bit 1 shl index. For input holding only icon and trackingParams the
                // mask ends as 0x2 or 0x8 = 0xa and the other locals stay null. An index outside
                // 0..4 ends decoding with UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            // The value held so far is passed as the previous value; if the key
                            // repeats, the local keeps whatever the latest decode returns.
                            text = decodeNullableSerializableElement(descriptor, 0, `SubtitleClass$$serializer`, text)
                            seen1 = seen1 or 0x1
                        }

                        1 -> {
                            icon = decodeNullableSerializableElement(descriptor, 1, `Icon$$serializer`, icon)
                            seen1 = seen1 or 0x2
                        }

                        2 -> {
                            navigationEndpoint = decodeNullableSerializableElement(descriptor, 2, `MenuNavigationItemRendererNavigationEndpoint$$serializer`, navigationEndpoint)
                            seen1 = seen1 or 0x4
                        }

                        3 -> {
                            trackingParams = decodeNullableSerializableElement(descriptor, 3, StringSerializer, trackingParams)
                            seen1 = seen1 or 0x8
                        }

                        4 -> {
                            serviceEndpoint = decodeNullableSerializableElement(descriptor, 4, `ServiceEndpoint$$serializer`, serviceEndpoint)
                            seen1 = seen1 or 0x10
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The presence mask goes to the constructor along with the values.
        return MenuItemRenderer(
            seen = seen1,
            text = text,
            icon = icon,
            navigationEndpoint = navigationEndpoint,
            trackingParams = trackingParams,
            serviceEndpoint = serviceEndpoint
        )
    }

    /**
     * An element is written only when shouldEncodeElementDefault reports true for its index or the
     * property is non-null, so a null property is normally left out rather than written as null.
     */
    override fun serialize(encoder: Encoder, value: MenuItemRenderer) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.text != null) {
            encodeNullableSerializableElement(descriptor, 0, `SubtitleClass$$serializer`, value.text)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.icon != null) {
            encodeNullableSerializableElement(descriptor, 1, `Icon$$serializer`, value.icon)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.navigationEndpoint != null) {
            encodeNullableSerializableElement(descriptor, 2, `MenuNavigationItemRendererNavigationEndpoint$$serializer`, value.navigationEndpoint)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.trackingParams != null) {
            encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.trackingParams)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.serviceEndpoint != null) {
            encodeNullableSerializableElement(descriptor, 4, `ServiceEndpoint$$serializer`, value.serviceEndpoint)
        }
    }
}
