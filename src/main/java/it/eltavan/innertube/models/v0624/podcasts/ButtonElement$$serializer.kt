/*
 * Converts ButtonElement, whose three optional, nullable elements each hold a different renderer:
 * a button renderer, a toggle button renderer and a menu renderer. The descriptor gives them
 * indices 0, 1 and 2. childSerializers, the decode branches and the encode calls all follow those
 * indices, so reordering one place without the others would pair values with the wrong serializer.
 * Decoding tracks which renderers appeared in a three-bit mask and passes it to the constructor
 * with the values. Encoding writes each renderer that is non-null, and also writes null renderers
 * when the format requests defaults. Nothing in this serializer requires exactly one renderer to
 * be set, so any combination, including none, round-trips.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.eltavan.innertube.models.v0624.podcasts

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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `ButtonElement$$serializer` : GeneratedSerializer<ButtonElement> {
    /**
     * The count of 3 must equal the three addElement calls. Each element is marked optional, so a
     * button with only one renderer still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ButtonElement", this, 3).apply {
        addElement("buttonRenderer", true)
        addElement("toggleButtonRenderer", true)
        addElement("menuRenderer", true)
    }

    /**
     * Position 0 uses FluffyButtonRenderer for buttonRenderer, position 1 uses
     * ButtonToggleButtonRenderer, and position 2 uses ButtonMenuRenderer. Each is wrapped as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `FluffyButtonRenderer$$serializer`.nullable,
        `ButtonToggleButtonRenderer$$serializer`.nullable,
        `ButtonMenuRenderer$$serializer`.nullable
    )

    override fun deserialize(decoder: Decoder): ButtonElement = decoder.decodeStructure(descriptor) {
        // Bits 0, 1 and 2 stand for buttonRenderer, toggleButtonRenderer and menuRenderer. For
        // example, input holding toggleButtonRenderer and menuRenderer ends with 0b110.
        var bitMask0 = 0
        var buttonRenderer: FluffyButtonRenderer? = null
        var toggleButtonRenderer: ButtonToggleButtonRenderer? = null
        var menuRenderer: ButtonMenuRenderer? = null

        // In sequential mode all three renderers are read in order and all bits are set together
        // as 0b111. Missing elements are not possible on this path.
        if (decodeSequentially()) { // sequential decoding protocol
            buttonRenderer = decodeNullableSerializableElement(
                descriptor,
                0,
                `FluffyButtonRenderer$$serializer`,
                buttonRenderer
            )
            toggleButtonRenderer = decodeNullableSerializableElement(
                descriptor,
                1,
                `ButtonToggleButtonRenderer$$serializer`,
                toggleButtonRenderer
            )
            menuRenderer = decodeNullableSerializableElement(
                descriptor,
                2,
                `ButtonMenuRenderer$$serializer`,
                menuRenderer
            )
            bitMask0 = 0b111
        } else {
            while (true) {
                // The decoder may return indices in any order, and each branch ORs in its own bit.
                // A renderer that was never returned stays null with its bit clear.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        buttonRenderer = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            `FluffyButtonRenderer$$serializer`,
                            buttonRenderer
                        )
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        toggleButtonRenderer = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            `ButtonToggleButtonRenderer$$serializer`,
                            toggleButtonRenderer
                        )
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        menuRenderer = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            `ButtonMenuRenderer$$serializer`,
                            menuRenderer
                        )
                        bitMask0 = bitMask0 or 0b100
                    }
                    // Any index other than 0, 1, 2 or DECODE_DONE raises UnknownFieldException and
                    // ends decoding.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The mask comes first, then the renderers in index order, matching the descriptor.
        ButtonElement(
            bitMask0,
            buttonRenderer,
            toggleButtonRenderer,
            menuRenderer
        )
    }

    override fun serialize(encoder: Encoder, value: ButtonElement) = encoder.encodeStructure(descriptor) {
        // Each renderer is checked on its own. For example, a ButtonElement with only menuRenderer
        // set, written by a format that does not encode defaults, produces just the "menuRenderer"
        // entry.
        if (shouldEncodeElementDefault(descriptor, 0) || value.buttonRenderer != null) encodeNullableSerializableElement(
            descriptor,
            0,
            `FluffyButtonRenderer$$serializer`,
            value.buttonRenderer
        )
        if (shouldEncodeElementDefault(descriptor, 1) || value.toggleButtonRenderer != null) encodeNullableSerializableElement(
            descriptor,
            1,
            `ButtonToggleButtonRenderer$$serializer`,
            value.toggleButtonRenderer
        )
        if (shouldEncodeElementDefault(descriptor, 2) || value.menuRenderer != null) encodeNullableSerializableElement(
            descriptor,
            2,
            `ButtonMenuRenderer$$serializer`,
            value.menuRenderer
        )
    }

    /**
     * ButtonElement is not generic, so this is the shared empty serializer array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
