/*
 * Holds an optional list of strapline text runs. Equality and hashing depend only on that list,
 * and a null list hashes to 0.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
class StraplineTextOne(
    val runs: List<StraplineTextOneRun>? = null
) {
    override fun toString(): String = "StraplineTextOne(runs=$runs)"
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StraplineTextOne -> false
        runs != other.runs -> false
        else -> true
    }
    override fun hashCode(): Int = runs?.hashCode() ?: 0
}
