package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for Popup, with one optional element, "menuPopupRenderer", at index 0.
 */
@OptIn(InternalSerializationApi::class)
object PopupSerializer : GeneratedSerializer<Popup> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.Popup") {
        element("menuPopupRenderer", MenuPopupRenderer.serializer().nullable.descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, `value`: Popup) {
        val descriptor_ = descriptor
        val composite = encoder.beginStructure(descriptor_)
        // The key is skipped when the renderer is null unless defaults are encoded, so an empty
        // object {} is written.
        if(composite.shouldEncodeElementDefault(descriptor_, 0) || `value`.menuPopupRenderer != null) {
            composite.encodeNullableSerializableElement(descriptor_, 0, MenuPopupRenderer.serializer(), `value`.menuPopupRenderer)
        }
        composite.endStructure(descriptor_)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MenuPopupRenderer.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Popup {
        val descriptor_ = descriptor
        val composite = decoder.beginStructure(descriptor_)
        var local0: MenuPopupRenderer? = null
        var flag = false
        var index: Int
        // When the decoder supplies elements in order, index 0 is read directly without the index
        // loop.
        if(composite.decodeSequentially()) {
            local0 = composite.decodeNullableSerializableElement(descriptor_, 0, MenuPopupRenderer.serializer(), local0)
            flag = true
        } else {
            while(true) {
                index = composite.decodeElementIndex(descriptor_)
                // -1 marks the end of the structure; any index other than 0 throws
                // UnknownFieldException.
                if(index == -1) break
                when(index) {
                    0 -> {
                        local0 = composite.decodeNullableSerializableElement(descriptor_, 0, MenuPopupRenderer.serializer(), local0)
                        flag = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the last element so the decoder can close the object.
        composite.endStructure(descriptor_)
        return Popup(
            if(flag) local0 else null
        )
    }
}
