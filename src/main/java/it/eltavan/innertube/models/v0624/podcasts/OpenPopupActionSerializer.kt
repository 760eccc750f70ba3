package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object `OpenPopupAction$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<OpenPopupAction> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.OpenPopupAction",
                this,
                3,
            )
        serialDescriptor.addElement("popup", true)
        serialDescriptor.addElement("popupType", true)
        // An absent reusePopup decodes to a null local with bit 4 clear, not to false.
        serialDescriptor.addElement("reusePopup", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        // Entries must stay in descriptor index order.
        return arrayOf(
            `Popup$$serializer`.nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: OpenPopupAction) {
        val output: kotlinx.serialization.encoding.CompositeEncoder =
            encoder.beginStructure(descriptor)
        // A null value is left out unless the format asks for defaults to be encoded.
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
        // Only null is skipped here, so a reusePopup of false is still written.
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
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): OpenPopupAction {
        val inputClassDesc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        var READ_DONE = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: it.eltavan.innertube.models.v0624.podcasts.Popup?
        var local1: kotlin.String?
        var local2: kotlin.Boolean?

        val input: kotlinx.serialization.encoding.CompositeDecoder =
            decoder.beginStructure(inputClassDesc)
        // Sequential mode reads all three elements in order and always leaves the mask at 7.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                inputClassDesc,
                0,
                `Popup$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 1
            local1 = input.decodeNullableSerializableElement(
                inputClassDesc,
                1,
                String.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 2
            local2 = input.decodeNullableSerializableElement(
                inputClassDesc,
                2,
                Boolean.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 4
        } else {
            // Keys missing from the input leave these locals null.
            local0 = null
            local1 = null
            local2 = null

            while (READ_DONE) {
                // -1 ends the loop. Any index outside 0..2 throws UnknownFieldException.
                val index: kotlin.Int = input.decodeElementIndex(inputClassDesc)
                when (index) {
                    0 -> {
                        local0 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            0,
                            `Popup$$serializer`,
                            local0,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            1,
                            String.serializer(),
                            local1,
                        )
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        local2 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            2,
                            Boolean.serializer(),
                            local2,
                        )
                        bitMask0 = bitMask0 or 4
                    }

                    -1 -> {
                        READ_DONE = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(inputClassDesc)
        // Example: popup and reusePopup present with popupType absent gives mask 1 or 4 = 5.
        return OpenPopupAction(bitMask0, local0, local1, local2)
    }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
