/*
 * Converts MusicShelfRendererContent to and from any kotlinx.serialization format as an object
 * with one optional key, musicMultiRowListItemRenderer. The descriptor fixes that key at index 0.
 * deserialize reads the key into a local and records in a bit mask whether it appeared, then
 * passes the mask and the value to the constructor. serialize writes the key back only when it
 * holds a value or the format asks for defaults.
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
object MusicShelfRendererContentSerializer : GeneratedSerializer<MusicShelfRendererContent> {

    /**
     * The single element is marked optional (true), so input without the key decodes without a
     * missing-field error and the value stays null.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicShelfRendererContent", this, 1) {
        init {
            addElement("musicMultiRowListItemRenderer", true)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MusicMultiRowListItemRenderer.serializer().nullable)

    override fun deserialize(decoder: Decoder): MusicShelfRendererContent {
        // Bit n is set when element n was read from the input
        var bitMask = 0
        var musicMultiRowListItemRenderer: MusicMultiRowListItemRenderer? = null

        return decoder.decodeStructure(descriptor) {
            // This branch runs only when the decoder vouches that every element arrives once and
            // in order, so the element is read directly and its bit set without asking for
            // indices.
            if (decodeSequentially()) {
                musicMultiRowListItemRenderer = decodeNullableSerializableElement(descriptor, 0, MusicMultiRowListItemRenderer.serializer(), null)
                bitMask = 0b1
            } else {
                var elementsRead = 0
                musicMultiRowListItemRenderer = null
                loop@ while (true) {
                    // DECODE_DONE ends the object, and any index other than 0 is rejected with
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            musicMultiRowListItemRenderer = decodeNullableSerializableElement(descriptor, 0, MusicMultiRowListItemRenderer.serializer(), musicMultiRowListItemRenderer)
                            elementsRead = elementsRead or 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
                bitMask = elementsRead
            }
            // The mask is 1 when the key was read and 0 when the object was empty, for example {}.
            MusicShelfRendererContent(bitMask, musicMultiRowListItemRenderer)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: MusicShelfRendererContent) {
        encoder.encodeStructure(descriptor) {
            // With default settings a null renderer is left out, so an object read from {} is
            // written back as {}.
            if (shouldEncodeElementDefault(descriptor, 0) || value.musicMultiRowListItemRenderer != null) {
                encodeNullableSerializableElement(descriptor, 0, MusicMultiRowListItemRenderer.serializer(), value.musicMultiRowListItemRenderer)
            }
        }
    }
}
