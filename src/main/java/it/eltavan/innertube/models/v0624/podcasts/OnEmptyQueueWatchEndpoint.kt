/*
 * Holds the optional videoId of the watch endpoint that OnEmptyQueue carries.
 */
package it.eltavan.innertube.models.v0624.podcasts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnEmptyQueueWatchEndpoint (
    @SerialName("videoId")
    val videoID : String? = null,
)
