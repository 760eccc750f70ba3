// The plugin support types used below are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes ButtonToggleButtonRenderer as eight nullable elements. Each element is
 * addressed by its index 0..7. That index must mean the same field in the descriptor,
 * childSerializers, deserialize and serialize, or values land in the wrong fields.
 */
object ButtonToggleButtonRendererSerializer : GeneratedSerializer<ButtonToggleButtonRenderer> {
    /**
     * The second argument true marks each element optional, so input may leave out any key.
     * Indices follow the addElement order; for example "trackingParams" is index 6 and owns bit 64
     * of the seen mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ButtonToggleButtonRenderer", this, 8).apply {
        addElement("isToggled", true)
        addElement("isDisabled", true)
        addElement("defaultIcon", true)
        addElement("defaultText", true)
        addElement("toggledIcon", true)
        addElement("toggledText", true)
        addElement("trackingParams", true)
        addElement("defaultNavigationEndpoint", true)
    }

    /**
     * Returns nullable serializers in descriptor index order. Slot 2 and slot 4 both hold
     * IconSerializer, and slot 3 and slot 5 both hold TextSerializer, so a reordering would still
     * match by type but swap default and toggled values.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer.nullable, BooleanSerializer.nullable, IconSerializer.nullable, TextSerializer.nullable, IconSerializer.nullable, TextSerializer.nullable, StringSerializer.nullable, DefaultEndpointSerializer.nullable)
    }

    /**
     * Chooses between two decoding paths. The sequential path runs when the decoder reports that
     * elements come in declared order. Otherwise a loop reads elements by index. Both paths end in
     * the same constructor call with a bit mask of the elements read.
     */
    override fun deserialize(decoder: Decoder): ButtonToggleButtonRenderer {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen: Int
        // These locals have no initializers, so each branch below must assign every one before the
        // constructor call, as Kotlin's definite assignment rules require.
        var isToggled: Boolean?
        var isDisabled: Boolean?
        var defaultIcon: Icon?
        var defaultText: Text?
        var toggledIcon: Icon?
        var toggledText: Text?
        var trackingParams: String?
        var defaultNavigationEndpoint: DefaultEndpoint?
        if (compositeDecoder.decodeSequentially()) {
            // Reads all eight elements in index order with no previous value, then counts all of
            // them as seen.
            isToggled = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, null)
            isDisabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, null)
            defaultIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IconSerializer, null)
            defaultText = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, TextSerializer, null)
            toggledIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IconSerializer, null)
            toggledText = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, TextSerializer, null)
            trackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            defaultNavigationEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, DefaultEndpointSerializer, null)
            // 255 is 1+2+4+8+16+32+64+128, so all eight bits are set.
            seen = 255
        }
        else {
            // Starting from null leaves any element absent from the input as null, with its bit
            // left clear in the mask.
            isToggled = null
            isDisabled = null
            defaultIcon = null
            defaultText = null
            toggledIcon = null
            toggledText = null
            trackingParams = null
            defaultNavigationEndpoint = null
            // Each decoded index i ORs in bit 2 to the power i, so the mask ends up recording
            // exactly which keys appeared.
            var mask = 0
            var reading = true
            while (reading) {
                // DECODE_DONE means the decoder is done. Any other index outside 0..7 raises
                // UnknownFieldException, so a new key must be added to the descriptor,
                // childSerializers and this when together.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        reading = false
                    }
                    0 -> {
                        // The current value is passed as the previous value, so a key met twice is
                        // decoded again with the earlier result handed to the decoder. OR-ing the
                        // same bit again leaves the mask unchanged.
                        isToggled = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, isToggled)
                        mask = (mask or 1)
                    }
                    1 -> {
                        isDisabled = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isDisabled)
                        mask = (mask or 2)
                    }
                    2 -> {
                        defaultIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IconSerializer, defaultIcon)
                        // Example: if only defaultIcon and trackingParams appear, the mask ends as
                        // 4 or 64, which is 68.
                        mask = (mask or 4)
                    }
                    3 -> {
                        defaultText = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, TextSerializer, defaultText)
                        mask = (mask or 8)
                    }
                    4 -> {
                        toggledIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IconSerializer, toggledIcon)
                        mask = (mask or 16)
                    }
                    5 -> {
                        toggledText = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, TextSerializer, toggledText)
                        mask = (mask or 32)
                    }
                    6 -> {
                        trackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, trackingParams)
                        mask = (mask or 64)
                    }
                    7 -> {
                        defaultNavigationEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, DefaultEndpointSerializer, defaultNavigationEndpoint)
                        mask = (mask or 128)
                    }
                    else -> {
                        // Any index that is neither DECODE_DONE nor 0..7 aborts decoding here,
                        // before endStructure is reached.
                        throw UnknownFieldException(index)
                    }
                }
            }
            seen = mask
        }
        // Closes the structure only after every element has been consumed, and before the object
        // is built.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, then the eight values in descriptor index order. A value that was
        // read as null and one that was absent both arrive as null, and only the mask tells them
        // apart.
        return ButtonToggleButtonRenderer(seen, isToggled, isDisabled, defaultIcon, defaultText, toggledIcon, toggledText, trackingParams, defaultNavigationEndpoint)
    }

    /**
     * Each element is written only when the encoder asks for defaults or the value is non-null.
     * With isToggled null and shouldEncodeElementDefault false, key 0 is omitted from the output.
     * Elements are written in index order.
     */
    override fun serialize(encoder: Encoder, value: ButtonToggleButtonRenderer) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.isToggled != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.isToggled)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isDisabled != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.isDisabled)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.defaultIcon != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IconSerializer, value.defaultIcon)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.defaultText != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, TextSerializer, value.defaultText)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.toggledIcon != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IconSerializer, value.toggledIcon)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.toggledText != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, TextSerializer, value.toggledText)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.trackingParams != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.trackingParams)
        }
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.defaultNavigationEndpoint != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, DefaultEndpointSerializer, value.defaultNavigationEndpoint)
        }
        // Ends the structure after all eight checks, whether or not any element was written.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The renderer has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
