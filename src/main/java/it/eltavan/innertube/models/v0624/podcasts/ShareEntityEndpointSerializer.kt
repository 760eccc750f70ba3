/*
 * Converts ShareEntityEndpoint to and from any kotlinx.serialization format as a structure of two
 * optional, nullable elements: serializedShareEntity at index 0 and sharePanelType at index 1. The
 * descriptor built in init fixes those names and indexes, and deserialize, serialize and
 * childSerializers all rely on that same order. Reading fills two locals that start as null and
 * builds the object only after the structure is closed. Writing leaves out a null element unless
 * the format asks for default values.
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
object ShareEntityEndpointSerializer :
    GeneratedSerializer<ShareEntityEndpoint> {
    /**
     * Looked up once by reified type and reused for every read and write of index 1, including the
     * nullable wrapper returned by childSerializers.
     */
    private val sharePanelTypeSerializer: KSerializer<SharePanelType> =
        kotlinx.serialization.serializer<SharePanelType>()
    override val descriptor: SerialDescriptor
    init {
        // Both elements are marked optional, so input that lacks either key still decodes and
        // leaves that field null.
        descriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.ShareEntityEndpoint", this, 2).also { pgsd ->
            pgsd.addElement("serializedShareEntity", true)
            pgsd.addElement("sharePanelType", true)
        }
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        sharePanelTypeSerializer.nullable)
    override fun deserialize(decoder: Decoder): ShareEntityEndpoint {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var serializedShareEntity: String? = null
        var sharePanelType: SharePanelType? = null
        // Formats that promise every element in declared order take this branch and read index 0
        // and then index 1 directly, with no key lookup.
        if (compositeDecoder.decodeSequentially()) {
            serializedShareEntity = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            sharePanelType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, sharePanelTypeSerializer, null)
        } else {
            var decoding = true
            while (decoding) {
                // Loops until the decoder reports DECODE_DONE; any index other than 0 or 1 ends
                // decoding with UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> serializedShareEntity = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), serializedShareEntity)
                    1 -> sharePanelType = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, sharePanelTypeSerializer, sharePanelType)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ShareEntityEndpoint(serializedShareEntity, sharePanelType)
    }
    override fun serialize(encoder: Encoder, value: ShareEntityEndpoint) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializedShareEntity = value.serializedShareEntity
        // Example: for ShareEntityEndpoint(null, X) in a format that does not encode defaults,
        // this test fails and only sharePanelType is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || serializedShareEntity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), serializedShareEntity)
        }
        val sharePanelType = value.sharePanelType
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || sharePanelType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, sharePanelTypeSerializer, sharePanelType)
        }
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
