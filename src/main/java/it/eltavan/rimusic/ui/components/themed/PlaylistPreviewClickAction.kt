/*
 * Handles a click on a playlist preview by calling one of two callbacks, depending on whether the
 * playlist's id is already in the current selection.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.MutableState
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.PlaylistPreview

class PlaylistPreviewClickAction(val preview: PlaylistPreview, val onSelect: (Playlist) -> Unit, val onSelectWithCount: (Playlist, Int?) -> Unit, val currentSelectionProvider: MutableState<*>) :
    Function0<Unit> {
    override fun invoke() {
        // The state value must be a List, or the cast throws. For example, with ids [3, 7] and
        // playlist id 7, onSelect is chosen.
        if ((currentSelectionProvider.value as List<*>).contains(preview.playlist.id)) {
            onSelect(preview.playlist)
        } else {
            onSelectWithCount(preview.playlist, preview.songCount)
        }
    }
}
