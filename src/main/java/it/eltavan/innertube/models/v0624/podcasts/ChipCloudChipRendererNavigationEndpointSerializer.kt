/*
 * Converts ChipCloudChipRendererNavigationEndpoint to and from any kotlinx.serialization format as
 * an object with three optional keys: clickTrackingParams, openPopupAction and
 * browseSectionListReloadEndpoint. The descriptor fixes each key's index, and childSerializers,
 * serialize and deserialize all use the same order, 0 to 2. Writing skips a null element unless
 * the encoder asks for defaults. Reading either takes all three elements in order or loops over
 * whatever keys arrive, recording each one seen in a bit mask. The mask and the three values then
 * go to the class constructor, while nested values pass through the serializers of OpenPopupAction
 * and BrowseSectionListReloadEndpoint.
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
object ChipCloudChipRendererNavigationEndpointSerializer :
    GeneratedSerializer<ChipCloudChipRendererNavigationEndpoint> {

    /**
     * The order of the addElement calls sets the indices: 0 is clickTrackingParams, 1 is
     * openPopupAction and 2 is browseSectionListReloadEndpoint. elementsCount must match the
     * number of calls.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            serialName = "it.eltavan.innertube.models.v0624.podcasts.ChipCloudChipRendererNavigationEndpoint",
            generatedSerializer = ChipCloudChipRendererNavigationEndpointSerializer,
            elementsCount = 3
        ).apply {
            // The second argument marks the element optional, so input without this key still
            // decodes and leaves the value null.
            addElement("clickTrackingParams", true)
            addElement("openPopupAction", true)
            addElement("browseSectionListReloadEndpoint", true)
        }

    /**
     * Entries must stay in descriptor index order. Each one is nullable because every property may
     * hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        OpenPopupAction.serializer().nullable,
        BrowseSectionListReloadEndpoint.serializer().nullable
    )

    /**
     * An element is written only when it is non-null or when shouldEncodeElementDefault returns
     * true for its index. With a format that drops defaults, an all-null value therefore encodes
     * as an empty object.
     */
    override fun serialize(
        encoder: Encoder,
        value: ChipCloudChipRendererNavigationEndpoint,
    ) {
        val compositeEncoder = encoder.beginStructure(
            descriptor = descriptor,
        )

        // Example: if clickTrackingParams is null and the format does not encode defaults, both
        // operands are false, this block is skipped and the key is absent from the output.
        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || value.clickTrackingParams != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.clickTrackingParams
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || value.openPopupAction != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = OpenPopupAction.serializer(),
                value = value.openPopupAction
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || value.browseSectionListReloadEndpoint != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = BrowseSectionListReloadEndpoint.serializer(),
                value = value.browseSectionListReloadEndpoint
            )
        }

        // Must follow the last element so the format can close the object.
        compositeEncoder.endStructure(
            descriptor = descriptor,
        )
    }

    /**
     * Reads the three elements into locals and marks each index read in bitField0. It closes the
     * structure and only then builds the instance.
     */
    override fun deserialize(
        decoder: Decoder,
    ): ChipCloudChipRendererNavigationEndpoint {
        val compositeDecoder = decoder.beginStructure(
            descriptor = descriptor,
        )
        // Locals start null, which is the value any absent key ends with.
        var localClickTrackingParams: String? = null
        var localOpenPopupAction: OpenPopupAction? = null
        var localBrowseSectionListReloadEndpoint: BrowseSectionListReloadEndpoint? = null
        // Bit n is set once element n has been read
        var bitField0 = 0

        // In sequential mode all three elements are read in index order without asking for
        // indices. Every bit gets set, giving a mask of 0x7.
        if (compositeDecoder.decodeSequentially()) {
            localClickTrackingParams = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000001
            localOpenPopupAction = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = OpenPopupAction.serializer(),
                previousValue = null
            )
            bitField0 = bitField0 or 0x00000002
            localBrowseSectionListReloadEndpoint =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    deserializer = BrowseSectionListReloadEndpoint.serializer(),
                    previousValue = null
                )
            bitField0 = bitField0 or 0x00000004
        } else {
            // Otherwise keys may come in any order or be missing, so the loop asks the decoder for
            // the next index until DECODE_DONE. For input holding only openPopupAction, the loop
            // runs twice and ends with bitField0 = 0x2.
            while (true) {
                when (val elementIndex =
                    compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }

                    // previousValue carries the value already held for this index, so a key that
                    // appears a second time is decoded with the earlier value at hand.
                    0 -> {
                        localClickTrackingParams = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = localClickTrackingParams
                        )
                        bitField0 = bitField0 or 0x00000001
                    }

                    1 -> {
                        localOpenPopupAction = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = OpenPopupAction.serializer(),
                            previousValue = localOpenPopupAction
                        )
                        bitField0 = bitField0 or 0x00000002
                    }

                    2 -> {
                        localBrowseSectionListReloadEndpoint =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = BrowseSectionListReloadEndpoint.serializer(),
                                previousValue = localBrowseSectionListReloadEndpoint
                            )
                        bitField0 = bitField0 or 0x00000004
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
                }
            }
        }

        // Runs after DECODE_DONE or after the sequential reads, so the format can finish the
        // object before the instance is created.
        compositeDecoder.endStructure(
            descriptor = descriptor,
        )
        // seen0 receives the mask. A key read as an explicit null and a key never present both
        // leave a null local here, but they differ in their bit.
        return ChipCloudChipRendererNavigationEndpoint(
            seen0 = bitField0,
            clickTrackingParams = localClickTrackingParams,
            openPopupAction = localOpenPopupAction,
            browseSectionListReloadEndpoint = localBrowseSectionListReloadEndpoint
        )
    }

    /**
     * Empty because ChipCloudChipRendererNavigationEndpoint has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
