package it.eltavan.innertube.models

import kotlinx.serialization.Serializable

/**
 * YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content.ItemSectionRenderer.Content
 */

@Serializable
data class YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentItemSectionRendererContent(
    val continuationItemRenderer: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentItemSectionRendererContentContinuationItemRenderer? = null,
)
