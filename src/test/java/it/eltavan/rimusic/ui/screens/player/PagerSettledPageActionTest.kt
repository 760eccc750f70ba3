/*
 * Tests PagerSettledPageAction against a player with three items and a pager on page 1. The tap
 * helper builds the action with a fresh visibility state each time. It reuses resetState and
 * toggleState, so those flags carry over between taps within one test.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PagerSettledPageActionTest {
    private val service = PlayerServiceModern(ExoPlayer(List(3) { MediaItem("song $it") }))
    private val pagerState = PagerState(currentPage = 1) { 3 }
    private val resetState = mutableStateOf(true)
    private val toggleState = mutableStateOf(false)

    private fun tap(page: Int, visible: Boolean) =
        PagerSettledPageAction(page, pagerState, service.binder, mutableStateOf(visible), resetState, toggleState, 0).invoke()

    @Test
    fun theSettledVisiblePageClearsTheResetFlagAndFlipsTheToggle() {
        // Tapping the current page while it is hidden leaves both flags and the player unchanged.
        tap(1, visible = false)
        assertTrue(resetState.value)
        assertFalse(toggleState.value)

        tap(1, visible = true)
        assertFalse(resetState.value)
        assertTrue(toggleState.value)
        assertFalse(service.player.isPlaying)
    }

    @Test
    fun anotherPagePlaysThatIndex() {
        // A page other than the pager's current one seeks the player to that index and starts
        // playback, leaving the toggle alone.
        tap(2, visible = true)

        assertEquals(2, service.player.currentMediaItemIndex)
        assertTrue(service.player.isPlaying)
        assertFalse(toggleState.value)
    }
}
