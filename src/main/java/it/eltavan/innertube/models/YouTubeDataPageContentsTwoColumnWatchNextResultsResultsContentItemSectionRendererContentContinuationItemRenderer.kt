package it.eltavan.innertube.models

import kotlinx.serialization.Serializable

/**
 * YouTubeDataPage.Contents.TwoColumnWatchNextResults.Results.Results.Content.ItemSectionRenderer.Content.ContinuationItemRenderer
 */

@Serializable
data class YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentItemSectionRendererContentContinuationItemRenderer(
    val trigger: String? = null,
    val continuationEndpoint: YouTubeDataPageContentsTwoColumnWatchNextResultsResultsContentItemSectionRendererContentContinuationItemRendererContinuationEndpoint? = null,
)
