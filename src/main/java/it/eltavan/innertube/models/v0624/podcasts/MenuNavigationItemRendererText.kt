/*
 * Holds one optional plain-text string, and toString, equals and hashCode all depend only on that
 * value.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class MenuNavigationItemRendererText(
    val simpleText: String? = null
) {
    override fun toString(): String {
        return "MenuNavigationItemRendererText(simpleText=$simpleText)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if(other !is MenuNavigationItemRendererText)
            return false

        if(simpleText != other.simpleText)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Null text hashes to 0, which matches equals treating two null texts as equal.
        return simpleText?.hashCode() ?: 0
    }

    companion object {
    }
}
