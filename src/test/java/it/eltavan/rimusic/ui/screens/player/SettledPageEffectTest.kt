/*
 * Runs settledPageEffect in a LaunchedEffect beside a real HorizontalPager over three pages. The
 * test checks that the player follows the page the pager settles on after a swipe.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class SettledPageEffectTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun playsThePageThePagerSettlesOnAndNotTheFirstOne() {
        val service = PlayerServiceModern(ExoPlayer(List(3) { MediaItem("song $it") }))
        val pagerState = PagerState(currentPage = 0) { 3 }
        rule.setContent {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                Text("page $page", Modifier.fillMaxSize())
            }
            // Keyed on pagerState, the effect starts once and keeps running for the whole
            // composition.
            LaunchedEffect(pagerState) { settledPageEffect(pagerState, service.binder) }
        }
        // The pager's first settle on page 0 must not start playback, so isPlaying is still false
        // after idle.
        rule.waitForIdle()
        assertFalse(service.player.isPlaying)

        // Swiping left moves to page 1. Once the fling settles, the player is expected at index 1
        // and playing.
        rule.onNodeWithText("page 0").performTouchInput { swipeLeft() }
        rule.waitForIdle()

        assertEquals(1, pagerState.settledPage)
        assertEquals(1, service.player.currentMediaItemIndex)
        assertTrue(service.player.isPlaying)
    }
}
