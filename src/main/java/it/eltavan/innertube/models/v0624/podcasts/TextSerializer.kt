/*
 * Converts a Text between its two optional fields, runs and accessibility, and any
 * kotlinx.serialization format. The descriptor fixes each field's serial name and index, and
 * deserialize and serialize both address fields by those indices, so every method relies on the
 * order of the element calls. Decoding opens a structure, reads the fields either in fixed order
 * or by index, closes the structure and then builds Text. Encoding opens a structure, writes each
 * field that is set or that the format wants as a default, and closes it.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object TextSerializer : GeneratedSerializer<Text> {
    // Declared before the descriptor, which reads it during initialization
    private val runsSerializer: KSerializer<List<PurpleRun>> = ListSerializer(PurpleRun.serializer())

    /**
     * Element order sets the indices, with runs at 0 and accessibility at 1; reordering these
     * calls without changing every index below would swap the fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.Text") {
        element("runs", runsSerializer.nullable.descriptor, isOptional = true)
        element("accessibility", AccessibilityPauseDataClass.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Lists the nullable child serializers in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        runsSerializer.nullable,
        AccessibilityPauseDataClass.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Text {
        val structDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        // True only for formats that promise every element in declaration order, so no index
        // lookup is needed.
        val isSequential = structDecoder.decodeSequentially()
        var runs: List<PurpleRun>? = null
        var accessibility: AccessibilityPauseDataClass? = null

        if (isSequential) {
            runs = structDecoder.decodeNullableSerializableElement(descriptor, 0, runsSerializer, null)

            accessibility = structDecoder.decodeNullableSerializableElement(descriptor, 1, AccessibilityPauseDataClass.serializer(), null)

        } else {
            // Reads element indices until DECODE_DONE. For input holding only accessibility, index
            // 1 is decoded, the loop ends and runs stays null, giving Text(null, accessibility).
            while (true) {
                when (val index = structDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        runs = structDecoder.decodeNullableSerializableElement(descriptor, 0, runsSerializer, runs)
                    }
                    1 -> {
                        accessibility = structDecoder.decodeNullableSerializableElement(descriptor, 1, AccessibilityPauseDataClass.serializer(), accessibility)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        structDecoder.endStructure(descriptor)
        return Text(
            runs,
            accessibility
        )
    }

    override fun serialize(encoder: Encoder, value: Text) {
        val structEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        for (index in 0..1) {
            when (index) {
                // A null field is skipped unless the format asks for default values to be encoded;
                // for example, Text(null, a) then writes only the accessibility element.
                0 -> if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.runs != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, runsSerializer, value.runs)
                }
                1 -> if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.accessibility != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 1, AccessibilityPauseDataClass.serializer(), value.accessibility)
                }
            }
        }

        structEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
