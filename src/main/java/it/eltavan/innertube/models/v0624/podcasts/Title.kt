/*
 * Holds an optional list of runs, which is null when absent.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.Serializable

@Serializable
data class Title (
    val runs: List<PurpleRun>? = null
)
