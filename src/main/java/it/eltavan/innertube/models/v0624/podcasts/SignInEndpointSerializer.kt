/*
 * Turns SignInEndpoint into and out of a serialized structure with a single optional Boolean?
 * element named hack at index 0. deserialize starts hack as null and reads it either directly,
 * when the format promises in-order elements, or through the keyed loop. It then closes the
 * structure and wraps the result. serialize writes hack only when it is non-null or the format
 * asks for default values.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SignInEndpointSerializer :
    GeneratedSerializer<SignInEndpoint> {
    override val descriptor: SerialDescriptor
    init {
        // Because the element is optional, an empty structure with no hack key decodes to
        // SignInEndpoint(null).
        descriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.SignInEndpoint", this, 1).also { pgsd ->
            pgsd.addElement("hack", true)
        }
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable)
    override fun deserialize(decoder: Decoder): SignInEndpoint {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var hack: Boolean? = null
        if (compositeDecoder.decodeSequentially()) {
            hack = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), null)
        } else {
            var decoding = true
            while (decoding) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    // The earlier value is passed in, so a repeated hack key is decoded again and
                    // the last reading is the one stored.
                    0 -> hack = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), hack)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return SignInEndpoint(hack)
    }
    override fun serialize(encoder: Encoder, value: SignInEndpoint) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val hack = value.hack
        // Example: with hack = false the element is still written when defaults are skipped,
        // because only null counts as the default here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || hack != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), hack)
        }
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
