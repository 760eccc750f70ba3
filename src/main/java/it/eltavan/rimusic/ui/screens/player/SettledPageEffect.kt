/*
 * Collects pagerState.settledPage as a snapshot flow and passes each newly settled index to
 * playAtIndex on the bound player. It keeps suspending until its coroutine is cancelled.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import io.ktor.http.playAtIndex
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun settledPageEffect(
    pagerState: PagerState,
    binder: PlayerServiceModern.Binder
) {
    // Seeded with the current page, so the flow's first emission for the starting value does not
    // restart playback.
    var previousSettledPage = pagerState.settledPage
    snapshotFlow { pagerState.settledPage }
        .distinctUntilChanged()
        .collect { settledPage ->
            if (settledPage != previousSettledPage)
                binder.service.player.playAtIndex(settledPage)

            previousSettledPage = settledPage
        }

}
