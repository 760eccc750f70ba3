/*
 * Maps PurpleBrowseEndpoint to a structure with three optional, nullable fields: two strings,
 * "browseId" and "params", and a nested BrowseEndpointContextSupportedConfigs. The descriptor
 * assigns indexes 0, 1 and 2 in declaration order. serialize, childSerializers and deserialize all
 * use those indexes, so their order must agree. Encoding emits each field that is non-null or that
 * the format wants as a default. Decoding fills local variables from whichever keys arrive and
 * then builds the object from them.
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

@OptIn(InternalSerializationApi::class)
object PurpleBrowseEndpointSerializer : GeneratedSerializer<PurpleBrowseEndpoint> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.PurpleBrowseEndpoint") {
        // The serial name "browseId" differs from the property browseID, so input keys must use
        // this spelling to land on index 0.
        element("browseId", String.serializer().nullable.descriptor, isOptional = true)
        element("params", String.serializer().nullable.descriptor, isOptional = true)
        element("browseEndpointContextSupportedConfigs", BrowseEndpointContextSupportedConfigs.serializer().nullable.descriptor, isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, `value`: PurpleBrowseEndpoint) {
        val composite = encoder.beginStructure(descriptor)
        // Each field has its own check, so a value with only params set writes just "params" when
        // defaults are not encoded.
        if(composite.shouldEncodeElementDefault(descriptor, 0) || `value`.browseID != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), `value`.browseID)
        }
        if(composite.shouldEncodeElementDefault(descriptor, 1) || `value`.params != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), `value`.params)
        }
        if(composite.shouldEncodeElementDefault(descriptor, 2) || `value`.browseEndpointContextSupportedConfigs != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BrowseEndpointContextSupportedConfigs.serializer(), `value`.browseEndpointContextSupportedConfigs)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The entries line up with descriptor indexes 0 to 2, and each serializer is wrapped as
     * nullable to match the null-permitting element descriptors.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        BrowseEndpointContextSupportedConfigs.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PurpleBrowseEndpoint {
        val composite = decoder.beginStructure(descriptor)
        var browseID: String? = null
        var browseIDSeen = false
        var params: String? = null
        var paramsSeen = false
        var browseEndpointContextSupportedConfigs: BrowseEndpointContextSupportedConfigs? = null
        var browseEndpointContextSupportedConfigsSeen = false
        var index: Int
        // Sequential decoding reads all three fields once, in index order. The flags are set
        // because each field has then been consumed.
        if(composite.decodeSequentially()) {
            browseID = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), browseID)
            browseIDSeen = true
            params = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), params)
            paramsSeen = true
            browseEndpointContextSupportedConfigs = composite.decodeNullableSerializableElement(descriptor, 2, BrowseEndpointContextSupportedConfigs.serializer(), browseEndpointContextSupportedConfigs)
            browseEndpointContextSupportedConfigsSeen = true
        } else {
            while(true) {
                index = composite.decodeElementIndex(descriptor)
                // DECODE_DONE ends the loop; an index outside 0..2 throws UnknownFieldException.
                if(index == CompositeDecoder.DECODE_DONE) break
                // Keys may arrive in any order. For {"params":"p","browseId":"b"}, the loop takes
                // index 1 and then index 0 before DECODE_DONE.
                when(index) {
                    0 -> {
                        browseID = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), browseID)
                        browseIDSeen = true
                    }
                    1 -> {
                        params = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), params)
                        paramsSeen = true
                    }
                    2 -> {
                        browseEndpointContextSupportedConfigs = composite.decodeNullableSerializableElement(descriptor, 2, BrowseEndpointContextSupportedConfigs.serializer(), browseEndpointContextSupportedConfigs)
                        browseEndpointContextSupportedConfigsSeen = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The positional arguments must follow PurpleBrowseEndpoint's constructor order. The
        // example above gives PurpleBrowseEndpoint("b", "p", null), since index 2 was never seen.
        return PurpleBrowseEndpoint(
            if(browseIDSeen) browseID else null,
            if(paramsSeen) params else null,
            if(browseEndpointContextSupportedConfigsSeen) browseEndpointContextSupportedConfigs else null
        )
    }
}
