/*
 * Converts Menu, a wrapper with the single optional element menuRenderer, by delegating that
 * element to MenuMenuRenderer's serializer for both reading and writing. Decoding records in bit
 * 0x1 whether menuRenderer was read and passes that bit with the value to the constructor.
 * Encoding omits a null menuRenderer unless the format asks for defaults.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `Menu$$serializer` : GeneratedSerializer<Menu> {
    /**
     * The single element is optional, so an empty object decodes to a Menu with menuRenderer null
     * and a mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "it.eltavan.innertube.models.v0624.podcasts.Menu",
        this,
        1).apply {
        addElement("menuRenderer", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `MenuMenuRenderer$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): Menu {
        // Bit mask of the elements read from the input
        var seen1 = 0
        var menuRenderer: MenuMenuRenderer? = null

        decoder.decodeStructure(descriptor) {
            // Sequential mode reads the one element directly and sets its bit, 0x1.
            if (decodeSequentially()) {
                menuRenderer = decodeNullableSerializableElement(descriptor, 0, `MenuMenuRenderer$$serializer`, null)
                seen1 = 0x1
            } else {
                // Any index other than 0 throws UnknownFieldException; DECODE_DONE ends the loop.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            menuRenderer = decodeNullableSerializableElement(descriptor, 0, `MenuMenuRenderer$$serializer`, menuRenderer)
                            seen1 = seen1 or 0x1
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        return Menu(
            seen = seen1,
            menuRenderer = menuRenderer
        )
    }

    /**
     * When menuRenderer is null and the format does not encode defaults, the structure is written
     * with no elements.
     */
    override fun serialize(encoder: Encoder, value: Menu) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.menuRenderer != null) {
            encodeNullableSerializableElement(descriptor, 0, `MenuMenuRenderer$$serializer`, value.menuRenderer)
        }
    }
}
