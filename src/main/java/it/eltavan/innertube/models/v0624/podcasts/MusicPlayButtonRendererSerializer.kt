/*
 * Converts MusicPlayButtonRenderer to and from any kotlinx.serialization format through a
 * descriptor of fifteen optional elements in fixed index order. On reading, deserialize either
 * takes every element in one sequential pass or loops over whatever indices the format reports,
 * recording each element it sees as a bit in a mask that goes to the constructor along with the
 * values. On writing, serialize emits an element only when it is non-null or the format asks for
 * defaults. The descriptor, childSerializers, deserialize and serialize must all keep the same
 * index-to-element and index-to-serializer mapping, with indices 11 and 12 taken from the
 * companion's childSerializers.
 */
package it.eltavan.innertube.models.v0624.podcasts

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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Singleton serializer; as a GeneratedSerializer it also answers the runtime's requests for child
 * and type parameter serializers.
 */
public object MusicPlayButtonRendererSerializer :
  GeneratedSerializer<MusicPlayButtonRenderer> {
  /**
   * Passing this lets the plugin descriptor build its element descriptors from childSerializers,
   * so both must list the same fifteen elements in the same order.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("it.eltavan.innertube.models.v0624.podcasts.MusicPlayButtonRenderer",
      this, 15).apply {
      // Each element's index comes from its call order (playNavigationEndpoint is 0,
      // accessibilityPauseData is 14), and true marks it optional, so input may omit it without
      // error; reordering these calls shifts every index used below.
      addElement("playNavigationEndpoint", true)
      addElement("trackingParams", true)
      addElement("playIcon", true)
      addElement("pauseIcon", true)
      addElement("iconColor", true)
      addElement("backgroundColor", true)
      addElement("activeBackgroundColor", true)
      addElement("loadingIndicatorColor", true)
      addElement("playingIcon", true)
      addElement("iconLoadingColor", true)
      addElement("activeScaleFactor", true)
      addElement("buttonSize", true)
      addElement("rippleTarget", true)
      addElement("accessibilityPlayData", true)
      addElement("accessibilityPauseData", true)
  }

  /**
   * Position i in the returned array serves element index i; every entry is nullable because every
   * property is nullable.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
      // Only entries 11 and 12 of the companion array are used here; the other positions name
      // their serializers directly.
      val childSerializers = MusicPlayButtonRenderer.Companion.childSerializers()
      // Both accessibility elements, 13 and 14, use AccessibilityPauseDataClassSerializer.
      return arrayOf(OnTapSerializer.nullable,
          StringSerializer.nullable, IconSerializer.nullable, IconSerializer.nullable,
          LongSerializer.nullable, LongSerializer.nullable, LongSerializer.nullable,
          LongSerializer.nullable, IconSerializer.nullable, LongSerializer.nullable,
          LongSerializer.nullable, childSerializers[11].nullable, childSerializers[12].nullable,
          AccessibilityPauseDataClassSerializer.nullable,
          AccessibilityPauseDataClassSerializer.nullable)
  }

  /**
   * Reads the fifteen elements into locals, then builds the object once the structure has been
   * closed.
   */
  public override fun deserialize(decoder: Decoder): MusicPlayButtonRenderer {
      // Bit i is set when element i was read; for example, input holding only trackingParams (1)
      // and iconColor (4) ends with 0x0002 or 0x0010 = 0x0012, which is 18.
      var bitMask0 = 0
      // Every local starts at null, which is both the result for an absent element and the
      // previous value handed to the first decode of that element.
      var playNavigationEndpoint: OnTap? = null
      var trackingParams: String? = null
      var playIcon: Icon? = null
      var pauseIcon: Icon? = null
      var iconColor: Long? = null
      var backgroundColor: Long? = null
      var activeBackgroundColor: Long? = null
      var loadingIndicatorColor: Long? = null
      var playingIcon: Icon? = null
      var iconLoadingColor: Long? = null
      var activeScaleFactor: Long? = null
      var buttonSize: ButtonSize? = null
      var rippleTarget: RippleTarget? = null
      var accessibilityPlayData: AccessibilityPauseDataClass? = null
      var accessibilityPauseData: AccessibilityPauseDataClass? = null
      val composite = decoder.beginStructure(descriptor)
      // Fetched once so indices 11 and 12 use the same serializers as childSerializers in both
      // decoding branches.
      val childSerializers = MusicPlayButtonRenderer.Companion.childSerializers()
      // A true result means the format supplies every element in index order, so the elements are
      // read straight from 0 to 14 with no index loop.
      if (composite.decodeSequentially()) {
          playNavigationEndpoint =
              composite.decodeNullableSerializableElement(descriptor, 0, OnTapSerializer, playNavigationEndpoint)
          trackingParams =
              composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, trackingParams)
          playIcon =
              composite.decodeNullableSerializableElement(descriptor, 2, IconSerializer, playIcon)
          pauseIcon =
              composite.decodeNullableSerializableElement(descriptor, 3, IconSerializer, pauseIcon)
          iconColor =
              composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer, iconColor)
          backgroundColor =
              composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer, backgroundColor)
          activeBackgroundColor =
              composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer, activeBackgroundColor)
          loadingIndicatorColor =
              composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer, loadingIndicatorColor)
          playingIcon =
              composite.decodeNullableSerializableElement(descriptor, 8, IconSerializer, playingIcon)
          iconLoadingColor =
              composite.decodeNullableSerializableElement(descriptor, 9, LongSerializer, iconLoadingColor)
          activeScaleFactor =
              composite.decodeNullableSerializableElement(descriptor, 10, LongSerializer, activeScaleFactor)
          buttonSize =
              composite.decodeNullableSerializableElement(descriptor, 11, childSerializers[11], buttonSize)
          rippleTarget =
              composite.decodeNullableSerializableElement(descriptor, 12, childSerializers[12], rippleTarget)
          // Element 13 uses the same serializer as element 14.
          accessibilityPlayData =
              composite.decodeNullableSerializableElement(descriptor, 13,
                  AccessibilityPauseDataClassSerializer, accessibilityPlayData)
          accessibilityPauseData =
              composite.decodeNullableSerializableElement(descriptor, 14,
                  AccessibilityPauseDataClassSerializer, accessibilityPauseData)
          // 32767 is 0x7FFF, bits 0 through 14 all set, because this branch has read every one of
          // the fifteen elements.
          bitMask0 = 32767
      } else {
          // Elements may arrive in any order and any may be missing; the loop runs until the
          // decoder reports DECODE_DONE.
          var done = false
          while (!done) {
              // If the same index comes twice, the later decode receives the earlier value as its
              // previous value and its result replaces that value.
              val index = composite.decodeElementIndex(descriptor)
              // DECODE_DONE means no elements remain.
              if (index == CompositeDecoder.DECODE_DONE) {
                  done = true
                  continue
              }
              // Any index outside 0 to 14 falls to the else branch and throws
              // UnknownFieldException.
              when(index) {
                  0 -> {
                      playNavigationEndpoint =
                          composite.decodeNullableSerializableElement(descriptor, 0, OnTapSerializer,
                              playNavigationEndpoint)
                      // Each branch ORs in 1 shl index, so the mask stays in step with the
                      // descriptor order; here bit 0.
                      bitMask0 = bitMask0 or 0x0001
                  }
                  1 -> {
                      trackingParams =
                          composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
                              trackingParams)
                      bitMask0 = bitMask0 or 0x0002
                  }
                  2 -> {
                      playIcon =
                          composite.decodeNullableSerializableElement(descriptor, 2, IconSerializer,
                              playIcon)
                      bitMask0 = bitMask0 or 0x0004
                  }
                  3 -> {
                      pauseIcon =
                          composite.decodeNullableSerializableElement(descriptor, 3, IconSerializer,
                              pauseIcon)
                      bitMask0 = bitMask0 or 0x0008
                  }
                  4 -> {
                      iconColor =
                          composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer,
                              iconColor)
                      bitMask0 = bitMask0 or 0x0010
                  }
                  5 -> {
                      backgroundColor =
                          composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer,
                              backgroundColor)
                      bitMask0 = bitMask0 or 0x0020
                  }
                  6 -> {
                      activeBackgroundColor =
                          composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer,
                              activeBackgroundColor)
                      bitMask0 = bitMask0 or 0x0040
                  }
                  7 -> {
                      loadingIndicatorColor =
                          composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer,
                              loadingIndicatorColor)
                      bitMask0 = bitMask0 or 0x0080
                  }
                  8 -> {
                      playingIcon =
                          composite.decodeNullableSerializableElement(descriptor, 8, IconSerializer,
                              playingIcon)
                      bitMask0 = bitMask0 or 0x0100
                  }
                  9 -> {
                      iconLoadingColor =
                          composite.decodeNullableSerializableElement(descriptor, 9, LongSerializer,
                              iconLoadingColor)
                      bitMask0 = bitMask0 or 0x0200
                  }
                  10 -> {
                      activeScaleFactor =
                          composite.decodeNullableSerializableElement(descriptor, 10, LongSerializer,
                              activeScaleFactor)
                      // 0x0400 is 1 shl 10, matching activeScaleFactor's index.
                      bitMask0 = bitMask0 or 0x0400
                  }
                  11 -> {
                      buttonSize =
                          composite.decodeNullableSerializableElement(descriptor, 11, childSerializers[11],
                              buttonSize)
                      // Elements 11 and 12 decode with the companion's serializers, as in the
                      // sequential branch.
                      bitMask0 = bitMask0 or 0x0800
                  }
                  12 -> {
                      rippleTarget =
                          composite.decodeNullableSerializableElement(descriptor, 12, childSerializers[12],
                              rippleTarget)
                      bitMask0 = bitMask0 or 0x1000
                  }
                  13 -> {
                      accessibilityPlayData =
                          composite.decodeNullableSerializableElement(descriptor, 13,
                              AccessibilityPauseDataClassSerializer, accessibilityPlayData)
                      bitMask0 = bitMask0 or 0x2000
                  }
                  14 -> {
                      accessibilityPauseData =
                          composite.decodeNullableSerializableElement(descriptor, 14,
                              AccessibilityPauseDataClassSerializer, accessibilityPauseData)
                      // 0x4000 is 1 shl 14, the highest bit, so reading every element here also
                      // gives 0x7FFF, as in the sequential branch.
                      bitMask0 = bitMask0 or 0x4000
                  }
                  else -> throw UnknownFieldException(index)
              }
          }
      }
      // The structure is closed before the object is built, after every element has been read.
      composite.endStructure(descriptor)
      // The mask comes first, followed by the values in element index order; any element the input
      // left out is still null here.
      return MusicPlayButtonRenderer(bitMask0, playNavigationEndpoint, trackingParams,
          playIcon, pauseIcon, iconColor, backgroundColor, activeBackgroundColor,
          loadingIndicatorColor, playingIcon, iconLoadingColor, activeScaleFactor, buttonSize,
          rippleTarget, accessibilityPlayData, accessibilityPauseData)
  }

  /**
   * Writes the elements in index order inside one structure, skipping null elements unless the
   * format asks for defaults.
   */
  public override fun serialize(encoder: Encoder, `value`: MusicPlayButtonRenderer): Unit {
      val output = encoder.beginStructure(descriptor)
      // Indices 11 and 12 must use the same companion serializers that deserialize reads them
      // with.
      val childSerializers = MusicPlayButtonRenderer.Companion.childSerializers()
      // Every element follows the same rule: with defaults off, a null playNavigationEndpoint is
      // left out of the output rather than written as null; with defaults on, it is written even
      // when null.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.playNavigationEndpoint != null) {
        output.encodeNullableSerializableElement(descriptor, 0, OnTapSerializer,
            value.playNavigationEndpoint)
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.trackingParams != null) {
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer,
            value.trackingParams)
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.playIcon != null) {
        output.encodeNullableSerializableElement(descriptor, 2, IconSerializer,
            value.playIcon)
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.pauseIcon != null) {
        output.encodeNullableSerializableElement(descriptor, 3, IconSerializer,
            value.pauseIcon)
      }
      // The colour and size fields at indices 4 to 7, 9 and 10 are written as nullable Long
      // values.
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.iconColor != null) {
        output.encodeNullableSerializableElement(descriptor, 4, LongSerializer,
            value.iconColor)
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || value.backgroundColor != null) {
        output.encodeNullableSerializableElement(descriptor, 5, LongSerializer,
            value.backgroundColor)
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || value.activeBackgroundColor != null) {
        output.encodeNullableSerializableElement(descriptor, 6, LongSerializer,
            value.activeBackgroundColor)
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || value.loadingIndicatorColor != null) {
        output.encodeNullableSerializableElement(descriptor, 7, LongSerializer,
            value.loadingIndicatorColor)
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || value.playingIcon != null) {
        output.encodeNullableSerializableElement(descriptor, 8, IconSerializer,
            value.playingIcon)
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || value.iconLoadingColor != null) {
        output.encodeNullableSerializableElement(descriptor, 9, LongSerializer,
            value.iconLoadingColor)
      }
      if (output.shouldEncodeElementDefault(descriptor, 10) || value.activeScaleFactor != null) {
        output.encodeNullableSerializableElement(descriptor, 10, LongSerializer,
            value.activeScaleFactor)
      }
      // buttonSize and rippleTarget use entries 11 and 12 of the companion array, as in
      // deserialize.
      if (output.shouldEncodeElementDefault(descriptor, 11) || value.buttonSize != null) {
        output.encodeNullableSerializableElement(descriptor, 11, childSerializers[11],
            value.buttonSize)
      }
      if (output.shouldEncodeElementDefault(descriptor, 12) || value.rippleTarget != null) {
        output.encodeNullableSerializableElement(descriptor, 12, childSerializers[12],
            value.rippleTarget)
      }
      // Elements 13 and 14 are both written with AccessibilityPauseDataClassSerializer, as they
      // are read.
      if (output.shouldEncodeElementDefault(descriptor, 13) || value.accessibilityPlayData != null) {
        output.encodeNullableSerializableElement(descriptor, 13,
            AccessibilityPauseDataClassSerializer, value.accessibilityPlayData)
      }
      if (output.shouldEncodeElementDefault(descriptor, 14) || value.accessibilityPauseData != null) {
        output.encodeNullableSerializableElement(descriptor, 14,
            AccessibilityPauseDataClassSerializer, value.accessibilityPauseData)
      }
      // Closes the structure opened above, after the last element at index 14.
      output.endStructure(descriptor)
  }

  /**
   * MusicPlayButtonRenderer has no type parameters, so there are no parameter serializers to
   * report.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
