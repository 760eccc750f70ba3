/*
 * Reads and writes Popup as a structure with a single optional field, "menuPopupRenderer", and
 * hands that field's contents to MenuPopupRenderer's own serializer. serialize, childSerializers
 * and deserialize all refer to the field as index 0 of the descriptor. Renaming or adding a field
 * therefore means updating each of them together.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PopupSerializer : GeneratedSerializer<Popup> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.Popup") {
        element("menuPopupRenderer", MenuPopupRenderer.serializer().nullable.descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, `value`: Popup) {
        val composite = encoder.beginStructure(descriptor)
        // The field is written only when it is non-null or when the format asks for default
        // values, so a Popup with no renderer can encode as an empty object.
        if(composite.shouldEncodeElementDefault(descriptor, 0) || `value`.menuPopupRenderer != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, MenuPopupRenderer.serializer(), `value`.menuPopupRenderer)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MenuPopupRenderer.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Popup {
        val composite = decoder.beginStructure(descriptor)
        var menuPopupRenderer: MenuPopupRenderer? = null
        var menuPopupRendererSeen = false
        var index: Int
        // Sequential mode reads index 0 once, directly. Other decoders report field indexes one by
        // one through the loop below.
        if(composite.decodeSequentially()) {
            menuPopupRenderer = composite.decodeNullableSerializableElement(descriptor, 0, MenuPopupRenderer.serializer(), menuPopupRenderer)
            menuPopupRendererSeen = true
        } else {
            while(true) {
                index = composite.decodeElementIndex(descriptor)
                // DECODE_DONE marks the end of the structure; any index other than 0 throws
                // UnknownFieldException.
                if(index == CompositeDecoder.DECODE_DONE) break
                when(index) {
                    0 -> {
                        // If the key appears twice, the later decode overwrites the earlier
                        // result.
                        menuPopupRenderer = composite.decodeNullableSerializableElement(descriptor, 0, MenuPopupRenderer.serializer(), menuPopupRenderer)
                        menuPopupRendererSeen = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // An input of {} yields DECODE_DONE at once, so the flag stays false and Popup(null) is
        // returned.
        return Popup(
            if(menuPopupRendererSeen) menuPopupRenderer else null
        )
    }
}
