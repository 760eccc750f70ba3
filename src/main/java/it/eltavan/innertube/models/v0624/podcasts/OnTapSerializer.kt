package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object `OnTap$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<OnTap> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val serialDescriptor: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor =
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "it.eltavan.innertube.models.v0624.podcasts.OnTap",
                this,
                2,
            )
        // The true flag marks the element optional, so input without this key decodes instead of
        // raising a missing-field error. The order of addElement calls fixes each element's index
        // and its mask bit.
        serialDescriptor.addElement("clickTrackingParams", true)
        serialDescriptor.addElement("watchEndpoint", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        // Entries must stay in descriptor index order.
        return arrayOf(
            String.serializer().nullable,
            `OnTapWatchEndpoint$$serializer`.nullable,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: OnTap) {
        val output: kotlinx.serialization.encoding.CompositeEncoder =
            encoder.beginStructure(descriptor)
        // A null value is written only when the format asks for defaults to be encoded. Otherwise
        // the key is left out entirely.
        val condition: Boolean =
            output.shouldEncodeElementDefault(descriptor, 0) || value.clickTrackingParams != null
        if (condition) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.clickTrackingParams,
            )
        }
        val condition0: Boolean =
            output.shouldEncodeElementDefault(descriptor, 1) || value.watchEndpoint != null
        if (condition0) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                `OnTapWatchEndpoint$$serializer`,
                value.watchEndpoint,
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): OnTap {
        val inputClassDesc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        var READ_DONE = true
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: kotlin.String?
        var local1: it.eltavan.innertube.models.v0624.podcasts.OnTapWatchEndpoint?

        val input: kotlinx.serialization.encoding.CompositeDecoder =
            decoder.beginStructure(inputClassDesc)
        // Sequential mode reads every element in order with no previous value, so both mask bits
        // always end up set.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                inputClassDesc,
                0,
                String.serializer(),
                null,
            )
            bitMask0 = bitMask0 or 1
            local1 = input.decodeNullableSerializableElement(
                inputClassDesc,
                1,
                `OnTapWatchEndpoint$$serializer`,
                null,
            )
            bitMask0 = bitMask0 or 2
        } else {
            // Keys missing from the input leave these locals null.
            local0 = null
            local1 = null

            while (READ_DONE) {
                // decodeElementIndex returns -1 once no elements remain. Any other index outside
                // 0..1 throws UnknownFieldException.
                val index: kotlin.Int = input.decodeElementIndex(inputClassDesc)
                when (index) {
                    0 -> {
                        // If the key repeats, it is decoded again with the earlier value passed as
                        // the previous value.
                        local0 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            0,
                            String.serializer(),
                            local0,
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            inputClassDesc,
                            1,
                            `OnTapWatchEndpoint$$serializer`,
                            local1,
                        )
                        bitMask0 = bitMask0 or 2
                    }

                    -1 -> {
                        READ_DONE = false
                    }

                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(inputClassDesc)
        // Example: input holding only watchEndpoint gives mask 2, and both keys give 3. An
        // explicit null still sets its bit, so the mask tells an absent key from a null one.
        return OnTap(bitMask0, local0, local1)
    }

    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
