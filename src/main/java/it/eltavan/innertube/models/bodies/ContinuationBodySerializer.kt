/*
 * Converts ContinuationBody to and from a two-field structure, context and continuation, using
 * kotlinx.serialization. Decoding reads the fields in order when the format allows it, and
 * otherwise by index in a loop. Either way it records which fields arrived in a bit mask that is
 * passed to the ContinuationBody constructor. Encoding leaves out context when it equals
 * Context.DefaultWeb, unless the format asks for defaults, and always writes continuation.
 */
package it.eltavan.innertube.models.bodies

import it.eltavan.innertube.models.Context

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object `ContinuationBody$$serializer` : GeneratedSerializer<ContinuationBody> {
    /**
     * Element 0 is marked optional, so input may omit context; element 1, continuation, is
     * required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.bodies.ContinuationBody", this, 2).apply {
            addElement("context", true)
            addElement("continuation", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Context.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ContinuationBody {
        val container = decoder.beginStructure(descriptor)
        // Bit 0 marks context as read and bit 1 marks continuation; for example, input carrying
        // only continuation yields 0b10, with context left null in the constructor call.
        var bitMask = 0
        var context: Context? = null
        var continuation: String? = null

        // The sequential path is taken only when the format reports that every element arrives in
        // declaration order, so both bits are set at once.
        if (container.decodeSequentially()) {
            context = container.decodeSerializableElement(descriptor, 0, Context.serializer())
            continuation = container.decodeStringElement(descriptor, 1)
            bitMask = 0b11
        } else {
            var loop = true
            while (loop) {
                when (val i = container.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // Passing the previously decoded context lets a repeated key update or
                        // replace the earlier value, as the format decides.
                        context = container.decodeSerializableElement(
                            descriptor,
                            0,
                            Context.serializer(),
                            context
                        )
                        bitMask = bitMask or 0b01
                    }
                    1 -> {
                        continuation = container.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0b10
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Closes the structure only after every element has been read.
        container.endStructure(descriptor)

        return ContinuationBody(
            seen1 = bitMask,
            context = context,
            continuation = continuation
        )
    }

    override fun serialize(encoder: Encoder, value: ContinuationBody) {
        val container = encoder.beginStructure(descriptor)

        // The context is skipped when it equals the default, unless defaults are requested
        if (container.shouldEncodeElementDefault(descriptor, 0) || value.context != Context.DefaultWeb) {
            container.encodeSerializableElement(
                descriptor,
                0,
                Context.serializer(),
                value.context
            )
        }

        // Continuation has no default, so it is written in every case.
        container.encodeStringElement(descriptor, 1, value.continuation)

        container.endStructure(descriptor)
    }

    /**
     * ContinuationBody has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
