/*
 * Returns the single serializer object for the video primary info renderer, so every call yields
 * the same instance.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer

object YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererCompanion {
    fun serializer(): KSerializer<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRenderer> {
        return YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererSerializer
    }
}
