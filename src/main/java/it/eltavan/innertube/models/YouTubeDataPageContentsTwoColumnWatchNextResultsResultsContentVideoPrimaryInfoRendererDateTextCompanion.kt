/*
 * Returns the single date text serializer object, so each call hands back the same instance for
 * encoding and decoding.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer

object YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextCompanion {
    fun serializer(): KSerializer<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateText> {
        return YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentVideoPrimaryInfoRendererDateTextSerializer
    }
}
