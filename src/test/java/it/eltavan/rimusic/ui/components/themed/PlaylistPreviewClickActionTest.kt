/*
 * Checks that PlaylistPreviewClickAction picks one of its two callbacks by whether the preview's
 * playlist id is in the selection list, which is read again at each invocation.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.mutableStateOf
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistPreviewClickActionTest {
    @Test
    fun aSelectedPlaylistGetsOnSelectAndAnotherOneOnSelectWithTheCount() {
        // The playlist has id 7 and the preview a count of 12; only the second callback receives
        // the 12.
        val preview = PlaylistPreview(Playlist(7, "Road", null, true, false), 12)
        val selection = mutableStateOf(listOf(7L))
        val calls = mutableListOf<String>()
        val action = PlaylistPreviewClickAction(
            preview,
            { playlist -> calls.add("select ${playlist.name}") },
            { playlist, count -> calls.add("select ${playlist.name} with $count") },
            selection
        )

        action()
        // The selection changes after construction and the same action is invoked again, so the
        // state must be read on each call rather than once.
        selection.value = listOf(3L)
        action()

        assertEquals(listOf("select Road", "select Road with 12"), calls)
    }
}
