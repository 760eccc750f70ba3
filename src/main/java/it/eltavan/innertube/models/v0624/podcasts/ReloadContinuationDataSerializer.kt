// Uses the plugin's internal serializers and descriptor, as generated code does.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ReloadContinuationData to and from three optional, nullable elements, and on decode
 * records which elements the input actually held.
 */
object ReloadContinuationDataSerializer : GeneratedSerializer<ReloadContinuationData> {
    /**
     * The element order fixes indices 0 to 2, which serialize, deserialize and childSerializers
     * all use, so reordering or adding an element means changing all four places together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ReloadContinuationData", this, 3)
        .apply {
            addElement("continuation", isOptional = true)
            addElement("clickTrackingParams", isOptional = true)
            addElement("showSpinnerOverlay", isOptional = true)
        }

    /**
     * The entries follow descriptor index order, and each is wrapped in nullable so every element
     * may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: ReloadContinuationData) {
        val output = encoder.beginStructure(descriptor)
        // An element is written only when the format asks for defaults or its value is non-null.
        // For example, with continuation "abc" and the other two null, a format that skips
        // defaults emits only continuation.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.continuation != null)
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.continuation)

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.clickTrackingParams != null)
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.clickTrackingParams)

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.showSpinnerOverlay != null)
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.showSpinnerOverlay)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ReloadContinuationData {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        var continuation: String? = null
        var clickTrackingParams: String? = null
        var showSpinnerOverlay: Boolean? = null
        // Bit n is set once element n has been decoded
        var seenFlags = 0

        // In sequential mode the format supplies every element in order, so all three are read and
        // every bit is set, giving 0b111 or 7.
        if (input.decodeSequentially()) {
            continuation = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            clickTrackingParams = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            showSpinnerOverlay = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, null)
            seenFlags = 0b111
        }
        else
            while (true) {
                // Keyed input may come in any order or leave elements out, and any index outside 0
                // to 2 throws UnknownFieldException. A repeated key decodes again, and its result
                // replaces the variable.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        continuation = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, continuation)
                        // Example: input holding only clickTrackingParams and showSpinnerOverlay
                        // ends with 0b010 or 0b100, which is 0b110 or 6.
                        seenFlags = seenFlags or 0b001
                    }
                    1 -> {
                        clickTrackingParams = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, clickTrackingParams)
                        seenFlags = seenFlags or 0b010
                    }
                    2 -> {
                        showSpinnerOverlay = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, showSpinnerOverlay)
                        seenFlags = seenFlags or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

        // Closes the structure opened by beginStructure, which it must pair with once decoding has
        // finished.
        input.endStructure(descriptor)

        // An absent element and an explicit null both leave the variable null, so only the seen
        // mask tells them apart.
        return ReloadContinuationData(
            seen = seenFlags,
            continuation = continuation,
            clickTrackingParams = clickTrackingParams,
            showSpinnerOverlay = showSpinnerOverlay
        )
    }

    /**
     * ReloadContinuationData has no type parameters, so this list is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
