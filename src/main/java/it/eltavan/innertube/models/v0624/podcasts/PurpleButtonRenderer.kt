/*
 * Serializable button model whose five fields all default to null, so keys missing from input
 * decode as null. It overrides equality, hashing and the string form so they compare and print
 * every field by value, not by identity.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class PurpleButtonRenderer(
    val style: StyleEnum? = null,
    val isDisabled: Boolean? = null,
    val text: SubtitleClass? = null,
    val navigationEndpoint: ButtonRendererNavigationEndpoint? = null,
    val trackingParams: String? = null
) {
    override fun toString(): String {
        return "PurpleButtonRenderer(style=$style, isDisabled=$isDisabled, text=$text, navigationEndpoint=$navigationEndpoint, trackingParams=$trackingParams)"
    }

    /**
     * Only another PurpleButtonRenderer with all five fields equal matches. Keep this in step with
     * hashCode, which mixes the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurpleButtonRenderer) return false
        if (style != other.style) return false
        if (isDisabled != other.isDisabled) return false
        if (text != other.text) return false
        if (navigationEndpoint != other.navigationEndpoint) return false
        return trackingParams == other.trackingParams
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order with multiplier 31, counting null as 0; e.g. all
        // fields null gives 0.
        var result = style?.hashCode() ?: 0
        result = 31 * result + (isDisabled?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (navigationEndpoint?.hashCode() ?: 0)
        result = 31 * result + (trackingParams?.hashCode() ?: 0)
        return result
    }
}
