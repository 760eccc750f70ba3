/*
 * Plain nested classes serve only as namespaces for the serializable data classes inside them.
 * Decoding goes from a Content holding an item section, through that section's list of inner
 * Content entries, to a continuation item with a trigger and an endpoint. Every property is
 * nullable and defaults to null, so a missing key decodes to null.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.Serializable

class YouTubeDataPage {
    class Contents {
        class TwoColumnWatchNextResults {
            class Results {
                class Results {
                    @Serializable
                    data class Content(
                        val itemSectionRenderer: ItemSectionRenderer? = null,
                    ) {
                        @Serializable
                        data class ItemSectionRenderer(
                            val contents: List<ItemSectionRenderer.Content>? = null,
                        ) {
                            /**
                             * Inner Content, written above as ItemSectionRenderer.Content so it is
                             * not mistaken for the outer Content.
                             */
                            @Serializable
                            data class Content(
                                val continuationItemRenderer: ContinuationItemRenderer? = null,
                            ) {
                                @Serializable
                                data class ContinuationItemRenderer(
                                    val trigger: String? = null,
                                    val continuationEndpoint: ContinuationEndpoint? = null,
                                ) {
                                    /**
                                     * Has no properties, so a decoded endpoint records only that
                                     * one was present, not what it held.
                                     */
                                    @Serializable
                                    class ContinuationEndpoint
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
