/*
 * Checks RemoveMediaItemAction against a player holding three items, and against a null binder and
 * index.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoveMediaItemActionTest {
    private val items = listOf(MediaItem("first"), MediaItem("second"), MediaItem("third"))

    @Test
    fun removesThatItemFromThePlayer() {
        val service = PlayerServiceModern(ExoPlayer(items))

        // Index 1 removes "second", so "first" and "third" remain in order.
        RemoveMediaItemAction(service.binder, 1).invoke()

        val left = List(service.player.mediaItemCount) { service.player.getMediaItemAt(it).mediaId }
        assertEquals(listOf("first", "third"), left)
    }

    @Test
    fun doesNothingWithoutABinder() {
        // The test passes as long as invoking with a null binder and a null index throws nothing.
        RemoveMediaItemAction(null, null).invoke()
    }
}
