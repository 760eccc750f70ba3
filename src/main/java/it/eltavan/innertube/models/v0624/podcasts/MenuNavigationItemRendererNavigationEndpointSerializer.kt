// StringSerializer, UnknownFieldException, PluginGeneratedSerialDescriptor and EMPTY_SERIALIZER_ARRAY are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts MenuNavigationItemRendererNavigationEndpoint to and from a structure of three optional
 * elements. Element indices 0, 1 and 2 are shared by the descriptor, childSerializers, deserialize
 * and serialize, so all four must keep the same order.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MenuNavigationItemRendererNavigationEndpointSerializer :
    GeneratedSerializer<MenuNavigationItemRendererNavigationEndpoint> {
    final override val descriptor: SerialDescriptor
    
    /**
     * The descriptor is built once, when the object initializes. Passing this lets the descriptor
     * reach childSerializers for its element descriptors. Each element is added as optional, so a
     * missing key leaves its property at the null default instead of failing.
     */
    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MenuNavigationItemRendererNavigationEndpoint", this, 3)
        serialDesc.addElement("clickTrackingParams", true)
        serialDesc.addElement("modalEndpoint", true)
        serialDesc.addElement("shareEntityEndpoint", true)
        descriptor = serialDesc
    }
    
    /**
     * The nullable wrappers match the String?, ModalEndpoint? and ShareEntityEndpoint? properties,
     * and a serializer's position in this array is its element index.
     */
    final override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer.nullable, ModalEndpointSerializer.nullable, ShareEntityEndpointSerializer.nullable)
    
    final override fun deserialize(decoder: Decoder): MenuNavigationItemRendererNavigationEndpoint {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        run {
            // A sequential decoder promises every element in declaration order, so each one is
            // read once by its index without asking which key comes next.
            val decodeSequentially: Boolean = compositeDecoder.decodeSequentially()
            // Every property starts at null, so a key absent from the input keeps its default.
            var clickTrackingParams: String? = null
            var modalEndpoint: ModalEndpoint? = null
            var shareEntityEndpoint: ShareEntityEndpoint? = null
            var elementIndex: Int
            if (decodeSequentially) {
                clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                    StringSerializer, clickTrackingParams)
                modalEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                    ModalEndpointSerializer, modalEndpoint)
                shareEntityEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                    ShareEntityEndpointSerializer, shareEntityEndpoint)
            } else {
                var shouldContinue = true
                while (shouldContinue) {
                    // Elements are reported in input order. For input that holds only
                    // shareEntityEndpoint, the loop reads index 2 and then DECODE_DONE, and the
                    // other two properties stay null.
                    elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                    // Only indices 0 to 2 are known; any other index throws UnknownFieldException.
                    when (elementIndex) {
                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        0 -> clickTrackingParams = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            0, StringSerializer, clickTrackingParams)
                        1 -> modalEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            ModalEndpointSerializer, modalEndpoint)
                        2 -> shareEntityEndpoint = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            2, ShareEntityEndpointSerializer, shareEntityEndpoint)
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
            // endStructure runs after the last element is read and before the object is built, so
            // the decoder finishes the structure first.
            compositeDecoder.endStructure(descriptor)
            // Arguments follow constructor order: clickTrackingParams, modalEndpoint,
            // shareEntityEndpoint.
            return MenuNavigationItemRendererNavigationEndpoint(clickTrackingParams, modalEndpoint,
                shareEntityEndpoint)
        }
    }
    
    /**
     * Each property is written at the same index as its descriptor slot. When the format does not
     * ask for defaults, a value whose three properties are all null writes an empty structure.
     */
    final override fun serialize(encoder: Encoder, value: MenuNavigationItemRendererNavigationEndpoint) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Null elements equal their default and are written only when the format asks for defaults
        val encodeClickTrackingParams = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
        val clickTrackingParams = value.clickTrackingParams
        // For example, with defaults off and clickTrackingParams null, index 0 is skipped. A
        // non-null value is written whatever the setting.
        if (encodeClickTrackingParams || clickTrackingParams != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, clickTrackingParams)
        }
        val encodeModalEndpoint = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
        val modalEndpoint = value.modalEndpoint
        if (encodeModalEndpoint || modalEndpoint != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ModalEndpointSerializer, modalEndpoint)
        }
        val encodeShareEntityEndpoint = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
        val shareEntityEndpoint = value.shareEntityEndpoint
        if (encodeShareEntityEndpoint || shareEntityEndpoint != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ShareEntityEndpointSerializer,
                shareEntityEndpoint)
        }
        // Closes the structure opened above, and every element write must come before it.
        compositeEncoder.endStructure(descriptor)
    }
    
    /**
     * The endpoint type has no type parameters, so the shared empty array is returned.
     */
    final override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
