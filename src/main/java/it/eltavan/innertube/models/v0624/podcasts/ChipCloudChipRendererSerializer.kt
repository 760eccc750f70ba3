/*
 * Converts ChipCloudChipRenderer to and from any kotlinx.serialization format as an object with
 * nine optional keys, from style to onDeselectedCommand. The descriptor assigns indices 0 to 8,
 * and childSerializers, serialize and deserialize all rely on that same order. Serializing writes
 * each element only when it is non-null or when the encoder wants defaults. Deserializing reads
 * either all nine elements in sequence or whatever keys arrive, setting one bit per element read.
 * Nested values such as navigationEndpoint go through their own types' serializer() calls, and the
 * bit mask and all nine values go to the class constructor.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ChipCloudChipRendererSerializer :
    GeneratedSerializer<ChipCloudChipRenderer> {

    /**
     * elementsCount of 9 must equal the number of addElement calls below. Each call's position is
     * that element's index, used by every encode and decode call in this object.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            serialName = "it.eltavan.innertube.models.v0624.podcasts.ChipCloudChipRenderer",
            generatedSerializer = ChipCloudChipRendererSerializer,
            elementsCount = 9
        ).apply {
            // true marks the key optional, so input without it still decodes and the matching
            // value stays null.
            addElement("style", true)
            addElement("text", true)
            addElement("navigationEndpoint", true)
            addElement("trackingParams", true)
            addElement("icon", true)
            // The key in encoded data is uniqueId, though the property filled from index 5 is
            // uniqueID. The key, not the property name, is what the input must match.
            addElement("uniqueId", true)
            addElement("notSelectable", true)
            addElement("isSelected", true)
            addElement("onDeselectedCommand", true)
        }

    /**
     * Order must follow the descriptor indices. Strings sit at 3 and 5, Booleans at 6 and 7, and
     * objects elsewhere, so swapping entries such as icon and uniqueId would pair keys with the
     * wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StyleClass.serializer().nullable,
        ChipCloudChipRendererText.serializer().nullable,
        ChipCloudChipRendererNavigationEndpoint.serializer().nullable,
        String.serializer().nullable,
        Icon.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        OnDeselectedCommand.serializer().nullable
    )

    /**
     * Writes the nine elements in index order. Each is written only when it is non-null or when
     * shouldEncodeElementDefault is true for its index.
     */
    override fun serialize(
        encoder: Encoder,
        value: ChipCloudChipRenderer,
    ) {
        val compositeEncoder = encoder.beginStructure(
            descriptor = descriptor,
        )

        // Example: for a chip whose only non-null field is text, a format that skips defaults
        // writes a single text key. This guard and the seven others apart from index 1 are all
        // false.
        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || value.style != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StyleClass.serializer(),
                value = value.style
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || value.text != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ChipCloudChipRendererText.serializer(),
                value = value.text
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || value.navigationEndpoint != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = ChipCloudChipRendererNavigationEndpoint.serializer(),
                value = value.navigationEndpoint
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 3,
            ) || value.trackingParams != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = value.trackingParams
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 4,
            ) || value.icon != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = Icon.serializer(),
                value = value.icon
            )
        }

        // Index 5 pairs the uniqueID property with the uniqueId key.
        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 5,
            ) || value.uniqueID != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = String.serializer(),
                value = value.uniqueID
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 6,
            ) || value.notSelectable != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = Boolean.serializer(),
                value = value.notSelectable
            )
        }

        // notSelectable and isSelected are nullable Booleans. An explicit false is non-null and
        // always passes this guard, while null is written only when defaults are encoded.
        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 7,
            ) || value.isSelected != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = Boolean.serializer(),
                value = value.isSelected
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 8,
            ) || value.onDeselectedCommand != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = OnDeselectedCommand.serializer(),
                value = value.onDeselectedCommand
            )
        }

        // Closing the structure after index 8 lets the format finish the object, and no element
        // may be written after it.
        compositeEncoder.endStructure(
            descriptor = descriptor,
        )
    }

    /**
     * Collects up to nine values in locals and tracks which indices were read in bitField0. It
     * builds the instance only after endStructure.
     */
    override fun deserialize(
        decoder: Decoder,
    ): ChipCloudChipRenderer {
        val compositeDecoder = decoder.beginStructure(
            descriptor = descriptor,
        )
        // Every local starts null, so any key missing from the input ends up null in the result.
        var localStyle: StyleClass? = null
        var localText: ChipCloudChipRendererText? = null
        var localNavigationEndpoint: ChipCloudChipRendererNavigationEndpoint? = null
        var localTrackingParams: String? = null
        var localIcon: Icon? = null
        var localUniqueID: String? = null
        var localNotSelectable: Boolean? = null
        var localIsSelected: Boolean? = null
        var localOnDeselectedCommand: OnDeselectedCommand? = null
        // Bit n is set once element n has been read
        var bitField0 = 0

        // Sequential mode reads indices 0 through 8 in order without asking for keys. All nine
        // bits are set and the mask ends at 0x1FF.
        if (compositeDecoder.decodeSequentially()) {
            localStyle = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = StyleClass.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000001
            localText = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ChipCloudChipRendererText.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000002
            localNavigationEndpoint = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = ChipCloudChipRendererNavigationEndpoint.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000004
            localTrackingParams = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = String.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000008
            localIcon = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = Icon.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000010
            localUniqueID = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = String.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000020
            localNotSelectable = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = Boolean.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000040
            localIsSelected = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                deserializer = Boolean.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000080
            localOnDeselectedCommand = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                deserializer = OnDeselectedCommand.serializer(),
                previousValue = null
            )
            // The bit for element n is 1 shl n. Index 8 is the highest, so the whole mask fits in
            // one Int.
            bitField0 = bitField0 or 0x00000100
        } else {
            // For non-sequential input, keys may be missing, repeated or out of order, and the
            // decoder supplies each one's index until DECODE_DONE ends the loop. For input with
            // text then isSelected, the mask becomes 0x2, then 0x82.
            while (true) {
                when (val elementIndex =
                    compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                    // DECODE_DONE is the only exit from the loop; every other branch either
                    // decodes an element and continues or throws.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }

                    // previousValue hands the decoder the value already held for this index, so a
                    // repeated key is decoded with the earlier result available.
                    0 -> {
                        localStyle = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StyleClass.serializer(),
                            previousValue = localStyle
                        )
                        bitField0 = bitField0 or 0x00000001
                    }

                    1 -> {
                        localText = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = ChipCloudChipRendererText.serializer(),
                            previousValue = localText
                        )
                        bitField0 = bitField0 or 0x00000002
                    }

                    2 -> {
                        localNavigationEndpoint = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = ChipCloudChipRendererNavigationEndpoint.serializer(),
                            previousValue = localNavigationEndpoint
                        )
                        bitField0 = bitField0 or 0x00000004
                    }

                    3 -> {
                        localTrackingParams = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = localTrackingParams
                        )
                        bitField0 = bitField0 or 0x00000008
                    }

                    4 -> {
                        localIcon = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = Icon.serializer(),
                            previousValue = localIcon
                        )
                        bitField0 = bitField0 or 0x00000010
                    }

                    5 -> {
                        localUniqueID = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = String.serializer(),
                            previousValue = localUniqueID
                        )
                        bitField0 = bitField0 or 0x00000020
                    }

                    6 -> {
                        localNotSelectable = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = Boolean.serializer(),
                            previousValue = localNotSelectable
                        )
                        bitField0 = bitField0 or 0x00000040
                    }

                    7 -> {
                        localIsSelected = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = Boolean.serializer(),
                            previousValue = localIsSelected
                        )
                        bitField0 = bitField0 or 0x00000080
                    }

                    // Index 8 is the last valid one. Any other index the decoder returns reaches
                    // the else branch and throws UnknownFieldException.
                    8 -> {
                        localOnDeselectedCommand = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = OnDeselectedCommand.serializer(),
                            previousValue = localOnDeselectedCommand
                        )
                        bitField0 = bitField0 or 0x00000100
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
                }
            }
        }

        // Must run after the loop or the sequential reads and before the result is built, so the
        // format can finish reading the object.
        compositeDecoder.endStructure(
            descriptor = descriptor,
        )
        // seen0 carries the mask. A key read as an explicit null and a key never present both give
        // a null value here, but they differ in their bit.
        return ChipCloudChipRenderer(
            seen0 = bitField0,
            style = localStyle,
            text = localText,
            navigationEndpoint = localNavigationEndpoint,
            trackingParams = localTrackingParams,
            icon = localIcon,
            uniqueID = localUniqueID,
            notSelectable = localNotSelectable,
            isSelected = localIsSelected,
            onDeselectedCommand = localOnDeselectedCommand
        )
    }

    /**
     * Returns an empty array because ChipCloudChipRenderer takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
