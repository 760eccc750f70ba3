/*
 * Reads and writes ShelfDivider as a structure holding one optional, nullable element,
 * musicShelfDividerRenderer at index 0, whose own layout is handled by MusicShelfDividerRenderer's
 * serializer. The descriptor from init supplies the name and index that deserialize and serialize
 * pass to every decoder and encoder call. A missing key decodes to null, and a null value is left
 * out on writing unless the format asks for defaults.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShelfDividerSerializer :
    GeneratedSerializer<ShelfDivider> {
    override val descriptor: SerialDescriptor
    init {
        // Because the single element is marked optional, an empty structure decodes to
        // ShelfDivider(null).
        descriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ShelfDivider", this, 1).also { pgsd ->
            pgsd.addElement("musicShelfDividerRenderer", true)
        }
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MusicShelfDividerRenderer.serializer().nullable)
    override fun deserialize(decoder: Decoder): ShelfDivider {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var musicShelfDividerRenderer: MusicShelfDividerRenderer? = null
        if (compositeDecoder.decodeSequentially()) {
            musicShelfDividerRenderer = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MusicShelfDividerRenderer.serializer(), null)
        } else {
            var decoding = true
            // Keyed formats report elements one at a time: index 0 stores the nested renderer,
            // DECODE_DONE stops the loop, and any other index throws UnknownFieldException.
            while (decoding) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> musicShelfDividerRenderer = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MusicShelfDividerRenderer.serializer(), musicShelfDividerRenderer)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called only after every element has been read, so the decoder can close the structure
        // before the object is built.
        compositeDecoder.endStructure(descriptor)
        return ShelfDivider(musicShelfDividerRenderer)
    }
    override fun serialize(encoder: Encoder, value: ShelfDivider) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val musicShelfDividerRenderer = value.musicShelfDividerRenderer
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || musicShelfDividerRenderer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, MusicShelfDividerRenderer.serializer(), musicShelfDividerRenderer)
        }
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
