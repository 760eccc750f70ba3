/*
 * Encodes and decodes OpenPopupAction as a structure of three nullable elements: a nested popup
 * handed to `Popup$$serializer`, a string and a Boolean. The descriptor from init names the
 * elements and fixes their indices, and the other methods depend on those indices. Serialize omits
 * null elements unless the format asks for defaults. Deserialize tracks seen elements in a bit
 * mask passed with the values to the OpenPopupAction constructor.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object `OpenPopupAction$$serializer` : GeneratedSerializer<OpenPopupAction> {
    /**
     * Built once in init and then shared by every call, since this object is a single instance.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 3 must equal the number of addElement calls below.
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.OpenPopupAction",
                this,
                3,
            )
        // Registration order assigns indices: popup 0, popupType 1, reusePopup 2. The flag true
        // records each as optional in the descriptor.
        serialDescriptor.addElement("popup", true)
        serialDescriptor.addElement("popupType", true)
        serialDescriptor.addElement("reusePopup", true)
        descriptor = serialDescriptor
    }

    /**
     * Position i must hold the serializer for element i. The nested popup comes first because it
     * was registered first.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            `Popup$$serializer`.nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: OpenPopupAction) {
        val output: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // The element is written when defaults are requested or when popup is non-null, so an
        // absent popup normally produces no key at all.
        val condition: Boolean =
            output.shouldEncodeElementDefault(descriptor, 0) || value.popup != null
        if (condition) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                `Popup$$serializer`,
                value.popup,
            )
        }
        val condition0: Boolean =
            output.shouldEncodeElementDefault(descriptor, 1) || value.popupType != null
        if (condition0) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.popupType,
            )
        }
        // Because reusePopup is a nullable Boolean, false counts as non-null and is written. Only
        // null is omitted unless defaults are requested.
        val condition1: Boolean =
            output.shouldEncodeElementDefault(descriptor, 2) || value.reusePopup != null
        if (condition1) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                Boolean.serializer(),
                value.reusePopup,
            )
        }
        // Ends the structure even if all three elements were skipped, which leaves an empty object
        // in the output.
        output.endStructure(descriptor)
    }

    /**
     * Builds an OpenPopupAction from the input, accepting keys in any order and leaving missing
     * ones null.
     */
    override fun deserialize(decoder: Decoder): OpenPopupAction {
        var decoding = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var popup: Popup?
        var popupType: String?
        var reusePopup: Boolean?

        val input: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // This path runs only when the decoder promises all elements in index order. All three are
        // read and the mask reaches 7.
        if (input.decodeSequentially()) {
            popup = input.decodeNullableSerializableElement(
                descriptor,
                0,
                `Popup$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 1
            popupType = input.decodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 2
            reusePopup = input.decodeNullableSerializableElement(
                descriptor,
                2,
                Boolean.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 4
        } else {
            // The loop may never visit an index, so each local starts as null with its bit clear.
            popup = null
            popupType = null
            reusePopup = null

            while (decoding) {
                // DECODE_DONE ends the loop. Any index outside 0..2 throws UnknownFieldException.
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The popup decoded so far is passed as the previous value. On a repeated
                        // key, the result of the last decode is what the variable keeps.
                        popup = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            `Popup$$serializer`,
                            popup,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        popupType = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            popupType,
                        )
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        reusePopup = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            Boolean.serializer(),
                            reusePopup,
                        )
                        bitMask0 = bitMask0 or 4
                    }

                    CompositeDecoder.DECODE_DONE -> {
                        decoding = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: only popupType and reusePopup present gives mask 2 or 4, which is 6, with popup
        // null.
        return OpenPopupAction(bitMask0, popup, popupType, reusePopup)
    }

    /**
     * Returns an empty array, so no type-argument serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
