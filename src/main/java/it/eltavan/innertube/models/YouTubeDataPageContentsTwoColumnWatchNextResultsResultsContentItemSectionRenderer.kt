package it.eltavan.innertube.models

import kotlinx.serialization.Serializable

/**
 * YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content.ItemSectionRenderer
 */

@Serializable
data class YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentItemSectionRenderer(
    val contents: List<YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentItemSectionRendererContent?>? = null,
)
