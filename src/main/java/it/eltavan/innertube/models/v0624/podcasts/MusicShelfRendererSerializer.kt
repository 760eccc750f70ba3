/*
 * Converts MusicShelfRenderer to and from kotlinx.serialization formats as an object with three
 * optional keys: contents, trackingParams and shelfDivider. Their descriptor order gives each key
 * its index and its bit in the presence mask. deserialize reads the keys in whatever order the
 * decoder reports them, then hands the mask and values to the constructor. serialize writes each
 * key on its own condition. The contents serializer comes from the shared
 * MusicShelfRenderer.childSerializers array, so reading, writing and childSerializers all use the
 * same instance.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MusicShelfRendererSerializer : GeneratedSerializer<MusicShelfRenderer> {

    /**
     * All three elements are optional, and the order of these addElement calls fixes indices 0, 1
     * and 2 for both directions and for mask bits 0x1, 0x2 and 0x4.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicShelfRenderer", this, 3) {
        init {
            addElement("contents", true)
            addElement("trackingParams", true)
            addElement("shelfDivider", true)
        }
    }

    /**
     * The entry at index 0 is cast to KSerializer<Any> only so that nullable can be applied,
     * because its element type is not known statically here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (MusicShelfRenderer.childSerializers[0] as KSerializer<Any>).nullable,
        String.serializer().nullable,
        ShelfDivider.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): MusicShelfRenderer {
        // Bit n is set when element n was read from the input
        var bitMask = 0
        var contents: List<MusicShelfRendererContent?>? = null
        var trackingParams: String? = null
        var shelfDivider: ShelfDivider? = null

        return decoder.decodeStructure(descriptor) {
            // The shared array is fetched once per object, so every contents read in the loop
            // below uses the same serializer.
            val childSerializers = MusicShelfRenderer.childSerializers
            if (decodeSequentially()) {
                // The shared serializer yields Any?, so the result is cast back to the list type
                // before it is stored.
                contents = decodeNullableSerializableElement(descriptor, 0, childSerializers[0], null) as List<MusicShelfRendererContent?>?
                trackingParams = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                shelfDivider = decodeNullableSerializableElement(descriptor, 2, ShelfDivider.serializer(), null)
                // All three bits are set, giving 7, because sequential mode supplies every
                // element.
                bitMask = 0b111
            } else {
                var elementsRead = 0
                contents = null
                trackingParams = null
                shelfDivider = null
                loop@ while (true) {
                    // Keys may arrive in any order or not at all, and each one found ORs in its
                    // bit. For example, input holding only trackingParams and shelfDivider gives
                    // 0x2 or 0x4 = 6, with contents left null.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The value read so far is passed as previousValue, so a key that
                            // appears twice is decoded again with the earlier result available to
                            // the element serializer.
                            contents = decodeNullableSerializableElement(descriptor, 0, childSerializers[0], contents) as List<MusicShelfRendererContent?>?
                            elementsRead = elementsRead or 0x1
                        }
                        1 -> {
                            trackingParams = decodeNullableSerializableElement(descriptor, 1, String.serializer(), trackingParams)
                            elementsRead = elementsRead or 0x2
                        }
                        2 -> {
                            shelfDivider = decodeNullableSerializableElement(descriptor, 2, ShelfDivider.serializer(), shelfDivider)
                            elementsRead = elementsRead or 0x4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
                bitMask = elementsRead
            }
            // The mask comes first, then the values in descriptor order.
            MusicShelfRenderer(bitMask, contents, trackingParams, shelfDivider)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: MusicShelfRenderer) {
        encoder.encodeStructure(descriptor) {
            // Each key is written when its value is non-null or when shouldEncodeElementDefault
            // returns true for that index. Under default settings, an object with only contents
            // set produces just the contents key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.contents != null) {
                encodeNullableSerializableElement(descriptor, 0, MusicShelfRenderer.childSerializers[0] as KSerializer<Any>, value.contents)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.trackingParams)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.shelfDivider != null) {
                encodeNullableSerializableElement(descriptor, 2, ShelfDivider.serializer(), value.shelfDivider)
            }
        }
    }
}
