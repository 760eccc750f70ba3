package it.eltavan.rimusic.service.modern

import it.eltavan.rimusic.ui.screens.home.HomeSongsModernMapCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream flow against the downloads map; the variant picks the mapping mode of the collector
class DownloadedSongsFlow(
    private val upstream: Flow<Any?>,
    private val downloads: Map<*, *>,
    private val variant: Int
) : Flow<Any?> {
    /**
     * Each collect subscribes upstream again with a new collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variant 0 selects collector mode 1; every other value, negatives included, falls through
        // to mode 2.
        when (variant) {
            0 -> upstream.collect(HomeSongsModernMapCollector(collector, downloads, 1))
            else -> upstream.collect(HomeSongsModernMapCollector(collector, downloads, 2))
        }
    }
}
