/*
 * Converts PlayedTextRun to and from a structure with two optional, nullable fields, "text" and
 * "textColor". The descriptor fixes each field's index, and serialize, childSerializers and
 * deserialize all address fields by those indexes, so the three must stay in step. Encoding writes
 * a field only when it is non-null or when the format asks for defaults. Decoding reads fields
 * either in fixed order or as the decoder reports them, then builds the object.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object PlayedTextRunSerializer : GeneratedSerializer<PlayedTextRun> {
    /**
     * Element order sets the indexes, so "text" is 0 and "textColor" is 1. Marking both as
     * optional lets input omit either key.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.PlayedTextRun") {
        element("text", serializer<TextEnum>().nullable.descriptor, isOptional = true)
        element("textColor", Long.serializer().nullable.descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, `value`: PlayedTextRun) {
        val composite = encoder.beginStructure(descriptor)
        // With JSON and encodeDefaults off, a null text is skipped entirely, so only the textColor
        // key is written.
        if(composite.shouldEncodeElementDefault(descriptor, 0) || `value`.text != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, serializer<TextEnum>(), `value`.text)
        }
        if(composite.shouldEncodeElementDefault(descriptor, 1) || `value`.textColor != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), `value`.textColor)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<TextEnum>().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PlayedTextRun {
        val composite = decoder.beginStructure(descriptor)
        // Holds the non-null TextEnum serializer that index 0 uses. A null value is handled by
        // decodeNullableSerializableElement itself.
        val childSerializers = arrayOf(serializer<TextEnum>())
        var text: TextEnum? = null
        var textSeen = false
        var textColor: Long? = null
        var textColorSeen = false
        var index: Int
        // This branch runs only when the decoder promises every element in index order, so each
        // field is read once without a loop.
        if(composite.decodeSequentially()) {
            text = composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], text)
            textSeen = true
            textColor = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), textColor)
            textColorSeen = true
        } else {
            while(true) {
                index = composite.decodeElementIndex(descriptor)
                // DECODE_DONE means there are no more elements; any index other than 0 or 1 throws.
                if(index == CompositeDecoder.DECODE_DONE) break
                when(index) {
                    0 -> {
                        text = composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], text)
                        textSeen = true
                    }
                    1 -> {
                        textColor = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), textColor)
                        textColorSeen = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The arguments are positional, so their order must match PlayedTextRun's constructor. For
        // input {"textColor":7}, the loop sees index 1 and then DECODE_DONE, which gives
        // PlayedTextRun(null, 7).
        return PlayedTextRun(
            if(textSeen) text else null,
            if(textColorSeen) textColor else null
        )
    }
}
