package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

/**
 * Element indices 0 and 1 must stay in the same order as the PlayedTextRun constructor parameters.
 */
@OptIn(InternalSerializationApi::class)
object PlayedTextRunSerializer : GeneratedSerializer<PlayedTextRun> {
    /**
     * The element names "text" and "textColor" are the keys read and written, so renaming them
     * changes the wire format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.PlayedTextRun") {
        element("text", serializer<TextEnum>().nullable.descriptor, isOptional = true)
        element("textColor", Long.serializer().nullable.descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, `value`: PlayedTextRun) {
        val descriptor_ = descriptor
        val composite = encoder.beginStructure(descriptor_)
        // A null field is left out unless the encoder is set to encode defaults, because null is
        // the default.
        if(composite.shouldEncodeElementDefault(descriptor_, 0) || `value`.text != null) {
            composite.encodeNullableSerializableElement(descriptor_, 0, serializer<TextEnum>(), `value`.text)
        }
        if(composite.shouldEncodeElementDefault(descriptor_, 1) || `value`.textColor != null) {
            composite.encodeNullableSerializableElement(descriptor_, 1, Long.serializer(), `value`.textColor)
        }
        composite.endStructure(descriptor_)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<TextEnum>().nullable,
        Long.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PlayedTextRun {
        val descriptor_ = descriptor
        val composite = decoder.beginStructure(descriptor_)
        // Holds the non-null TextEnum serializer, since decodeNullableSerializableElement handles
        // a null value itself.
        val childSerializers_ = arrayOf(serializer<TextEnum>())
        var local0: TextEnum? = null
        var flag_ = false
        var local1: Long? = null
        var flag1 = false
        var index: Int
        // In sequential mode every element is read in descriptor order, so both flags end up true.
        if(composite.decodeSequentially()) {
            local0 = composite.decodeNullableSerializableElement(descriptor_, 0, childSerializers_[0], local0)
            flag_ = true
            local1 = composite.decodeNullableSerializableElement(descriptor_, 1, Long.serializer(), local1)
            flag1 = true
        } else {
            while(true) {
                index = composite.decodeElementIndex(descriptor_)
                // -1 means there are no more elements; any index other than 0 or 1 throws.
                if(index == -1) break
                when(index) {
                    0 -> {
                        local0 = composite.decodeNullableSerializableElement(descriptor_, 0, childSerializers_[0], local0)
                        flag_ = true
                    }
                    1 -> {
                        local1 = composite.decodeNullableSerializableElement(descriptor_, 1, Long.serializer(), local1)
                        flag1 = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor_)
        // A field absent from the input stays null, which matches the optional default.
        return PlayedTextRun(
            if(flag_) local0 else null,
            if(flag1) local1 else null
        )
    }
}
