// UnknownFieldException, PluginGeneratedSerialDescriptor and EMPTY_SERIALIZER_ARRAY are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts MenuPopupRendererItem to and from a structure with one optional element,
 * menuNavigationItemRenderer, at index 0. That index ties together the descriptor,
 * childSerializers and both directions of conversion.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MenuPopupRendererItemSerializer : GeneratedSerializer<MenuPopupRendererItem> {
    final override val descriptor: SerialDescriptor
    
    /**
     * Built once at object initialization. The element is marked optional, so input that lacks the
     * key still decodes and leaves the renderer null.
     */
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MenuPopupRendererItem", this, 1)
        serialDesc.addElement("menuNavigationItemRenderer", true)
        descriptor = serialDesc
    }
    
    /**
     * Index 0 uses the nullable form of MenuNavigationItemRendererSerializer, which matches the
     * nullable property.
     */
    final override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(MenuNavigationItemRendererSerializer.nullable)
    
    final override fun deserialize(decoder: Decoder): MenuPopupRendererItem {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        run {
            // A sequential decoder promises the single element in order, so it is read directly at
            // index 0.
            val decodeSequentially: Boolean = compositeDecoder.decodeSequentially()
            // The renderer stays null unless it is decoded, so input such as an empty object
            // yields an item with no renderer.
            var menuNavigationItemRenderer: MenuNavigationItemRenderer? = null
            var elementIndex: Int
            if (decodeSequentially) {
                menuNavigationItemRenderer = compositeDecoder.decodeNullableSerializableElement(descriptor,
                    0, MenuNavigationItemRendererSerializer, menuNavigationItemRenderer)
            } else {
                var shouldContinue = true
                while (shouldContinue) {
                    // Input is walked key by key until DECODE_DONE. For input holding only the
                    // renderer, the loop sees index 0 and then finishes.
                    elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                    // Index 0 is the only known element; any other index throws
                    // UnknownFieldException.
                    when (elementIndex) {
                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        0 -> menuNavigationItemRenderer = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, MenuNavigationItemRendererSerializer,
                            menuNavigationItemRenderer)
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
            // This must follow the last read, so the decoder finishes the structure before the
            // item is built.
            compositeDecoder.endStructure(descriptor)
            return MenuPopupRendererItem(menuNavigationItemRenderer)
        }
    }
    
    /**
     * With defaults off, an item whose renderer is null is written as an empty structure. A
     * present renderer is always written.
     */
    final override fun serialize(encoder: Encoder, value: MenuPopupRendererItem) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null renderer equals the default and is written only when the format asks for defaults
        val encodeMenuNavigationItemRenderer = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        val menuNavigationItemRenderer = value.menuNavigationItemRenderer
        if (encodeMenuNavigationItemRenderer || menuNavigationItemRenderer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, MenuNavigationItemRendererSerializer,
                menuNavigationItemRenderer)
        }
        // Closes the structure after the single element write.
        compositeEncoder.endStructure(descriptor)
    }
    
    /**
     * MenuPopupRendererItem is not generic, so the empty serializer array is returned.
     */
    final override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
