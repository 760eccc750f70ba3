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

/**
 * Element indices 0 to 2 map to browseID, params and browseEndpointContextSupportedConfigs in that
 * order. Serialize, deserialize and the constructor call must all keep this order.
 */
@OptIn(InternalSerializationApi::class)
object PurpleBrowseEndpointSerializer : GeneratedSerializer<PurpleBrowseEndpoint> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.PurpleBrowseEndpoint") {
        // The key is "browseId" while the property is browseID. The name in the descriptor, not
        // the property name, is what appears in JSON.
        element("browseId", String.serializer().nullable.descriptor, isOptional = true)
        element("params", String.serializer().nullable.descriptor, isOptional = true)
        element("browseEndpointContextSupportedConfigs", BrowseEndpointContextSupportedConfigs.serializer().nullable.descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, `value`: PurpleBrowseEndpoint) {
        val descriptor_ = descriptor
        val composite = encoder.beginStructure(descriptor_)
        // Each null field is left out of the output unless the encoder encodes defaults, so an
        // endpoint with all fields null writes {}.
        if(composite.shouldEncodeElementDefault(descriptor_, 0) || `value`.browseID != null) {
            composite.encodeNullableSerializableElement(descriptor_, 0, String.serializer(), `value`.browseID)
        }
        if(composite.shouldEncodeElementDefault(descriptor_, 1) || `value`.params != null) {
            composite.encodeNullableSerializableElement(descriptor_, 1, String.serializer(), `value`.params)
        }
        if(composite.shouldEncodeElementDefault(descriptor_, 2) || `value`.browseEndpointContextSupportedConfigs != null) {
            composite.encodeNullableSerializableElement(descriptor_, 2, BrowseEndpointContextSupportedConfigs.serializer(), `value`.browseEndpointContextSupportedConfigs)
        }
        composite.endStructure(descriptor_)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        BrowseEndpointContextSupportedConfigs.serializer().nullable
    )

    /**
     * Fields may arrive in any order and any of them may be missing; missing ones become null.
     */
    override fun deserialize(decoder: Decoder): PurpleBrowseEndpoint {
        val descriptor_ = descriptor
        val composite = decoder.beginStructure(descriptor_)
        var local0: String? = null
        var flag_ = false
        var local1: String? = null
        var flag1 = false
        var local2: BrowseEndpointContextSupportedConfigs? = null
        var flag2 = false
        var index: Int
        // In sequential mode all three elements are read in index order without calling
        // decodeElementIndex.
        if(composite.decodeSequentially()) {
            local0 = composite.decodeNullableSerializableElement(descriptor_, 0, String.serializer(), local0)
            flag_ = true
            local1 = composite.decodeNullableSerializableElement(descriptor_, 1, String.serializer(), local1)
            flag1 = true
            local2 = composite.decodeNullableSerializableElement(descriptor_, 2, BrowseEndpointContextSupportedConfigs.serializer(), local2)
            flag2 = true
        } else {
            while(true) {
                index = composite.decodeElementIndex(descriptor_)
                // -1 ends the loop; an index outside 0..2 throws UnknownFieldException.
                if(index == -1) break
                when(index) {
                    0 -> {
                        local0 = composite.decodeNullableSerializableElement(descriptor_, 0, String.serializer(), local0)
                        flag_ = true
                    }
                    1 -> {
                        local1 = composite.decodeNullableSerializableElement(descriptor_, 1, String.serializer(), local1)
                        flag1 = true
                    }
                    2 -> {
                        local2 = composite.decodeNullableSerializableElement(descriptor_, 2, BrowseEndpointContextSupportedConfigs.serializer(), local2)
                        flag2 = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor_)
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return PurpleBrowseEndpoint(
            if(flag_) local0 else null,
            if(flag1) local1 else null,
            if(flag2) local2 else null
        )
    }
}
