/*
 * Holds an optional list of popup menu items. Equality and hashing defer to the list, so lists
 * with equal items in the same order compare equal.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class MenuPopupRenderer (
    val items: List<MenuPopupRendererItem>? = null
) {
    override fun toString(): String {
        return "MenuPopupRenderer(items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if(other !is MenuPopupRenderer)
            return false

        if(items != other.items)
            return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 and is never equal to an empty list.
        return items?.hashCode() ?: 0
    }

    companion object {
    }
}
