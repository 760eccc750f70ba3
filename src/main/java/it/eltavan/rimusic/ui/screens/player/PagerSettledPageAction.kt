/*
 * A callable action bound to one pager page. Invoking it on the settled page while visibleState is
 * true clears resetState and flips toggleState. Invoking it on any other page passes that page's
 * index to playAtIndex on the bound player.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import io.ktor.http.playAtIndex
import it.eltavan.rimusic.service.modern.PlayerServiceModern

class PagerSettledPageAction(
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val binder: PlayerServiceModern.Binder,
    private val visibleState: MutableState<Boolean>,
    private val resetState: MutableState<Boolean>,
    private val toggleState: MutableState<Boolean>,
    val classId: Int,
) : () -> Unit {
    override fun invoke() {
        if (pageIndex == pagerState.settledPage && visibleState.value) {
            when (classId) {
                0 -> {
                    // resetState is cleared before the flip, so a pending reset never outlives a
                    // toggle. These two steps run whatever value classId holds.
                    if (resetState.value) resetState.value = false
                    toggleState.value = !toggleState.value
                }

                else -> {
                    if (resetState.value) resetState.value = false
                    toggleState.value = !toggleState.value
                }
            }
        }
        // settledPage is read again here, so the settled page never starts playback. For example,
        // pageIndex 3 with settledPage 1 calls playAtIndex(3).
        if (pageIndex != pagerState.settledPage)
            binder.service.player.playAtIndex(pageIndex)
    }

}
