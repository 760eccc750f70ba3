/*
 * Serializable model of a search-suggestions response, each content entry wrapping one suggestions
 * section renderer.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSearchSuggestionsResponse(
    val contents: List<Content>?
) {
    @Serializable
    data class Content(
        val searchSuggestionsSectionRenderer: SearchSuggestionsSectionRenderer
    )
}
