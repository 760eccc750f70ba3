/*
 * Captures the arguments of a full media item menu so the call can be replayed later as a
 * (Composer, Int) function. The constructor only stores values. invoke forwards them in
 * declaration order to Dependencies.MediaItemMenu, adding only the composer cast and the rewritten
 * flag words.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import it.eltavan.rimusic.Dependencies
import it.eltavan.rimusic.models.Playlist

/**
 * Unlike the base menu action, several callbacks here take arguments: onGoToAlbum takes a String,
 * onGoToArtist takes an array of String pairs, onGoToPlaylist takes a Long, and onAddToPlaylist
 * also receives a nullable Long. onRemoveFromPlaylist may be null and is passed through as is.
 */
class MediaItemMenuAction(
    val navController: NavHostController,
    val onDismiss: () -> Unit,
    val mediaItem: MediaItem,
    val modifier: Modifier,
    val onStartRadio: () -> Unit,
    val onEnqueue: () -> Unit,
    val onDownload: () -> Unit,
    val onAddToFavourites: () -> Unit,
    val onRemoveFromFavourites: () -> Unit,
    val removeFromQuickPick: () -> Unit,
    val onHideFromDatabase: () -> Unit,
    val onGoToEqualizer: () -> Unit,
    val onShare: () -> Unit,
    val onShowSleepTimer: () -> Unit,
    val onPlayNext: () -> Unit,
    val onAddToPlaylist: (Playlist, Long?) -> Unit,
    val onGoToAlbum: (String) -> Unit,
    val onGoToArtist: (Array<Pair<String, String>>) -> Unit,
    val onSetSkipSilence: () -> Unit,
    val ytDownload: () -> Unit,
    val onGoToPlaylist: (Long) -> Unit,
    val onRemoveFromPlaylist: (() -> Unit)?,
    val addToPipedPlaylist: () -> Unit,
    val disableScrollingText: Boolean,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * changed, changed1 and changed2 are three changed-flag words. Only the first gets bit
     * 0 set, which forces the replayed menu to run. unusedChanged is not used.
     */
    override fun invoke(composer: Composer?, unusedChanged: Int) {
        // The argument order must match the target's parameter list exactly, because many
        // neighbouring parameters share the type () -> Unit and a swap would still compile. The
        // cast throws ClassCastException if a non-null composer that is not a ComposerImpl is
        // passed.
        Dependencies.MediaItemMenu(navController,
            onDismiss,
            mediaItem,
            modifier,
            onStartRadio,
            onEnqueue,
            onDownload,
            onAddToFavourites,
            onRemoveFromFavourites,
            removeFromQuickPick,
            onHideFromDatabase,
            onGoToEqualizer,
            onShare,
            onShowSleepTimer,
            onPlayNext,
            onAddToPlaylist,
            onGoToAlbum,
            onGoToArtist,
            onSetSkipSilence,
            ytDownload,
            onGoToPlaylist,
            onRemoveFromPlaylist,
            addToPipedPlaylist,
            disableScrollingText,
            composer as ComposerImpl?,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2))
    }
}
