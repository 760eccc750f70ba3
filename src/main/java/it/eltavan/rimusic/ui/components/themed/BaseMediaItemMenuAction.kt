/*
 * Captures every argument of a media item menu so the menu call can be replayed later as a
 * (Composer, Int) function, and picks between two menu composables at replay time. The constructor
 * only stores values. invoke forwards them in the same order to either
 * Dependencies.BaseMediaItemMenu or HttpClientKt.BaseMediaItemGridMenu, depending on menuType.
 * Both targets receive an identical argument list, so a parameter added to one call must be
 * mirrored in the other call and in this class.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import io.ktor.client.HttpClientKt
import it.eltavan.rimusic.Dependencies
import it.eltavan.rimusic.models.Playlist

/**
 * Instances hold no mutable state, so invoking the same object twice replays an identical call.
 * The three changed words and default are stored as given and are rewritten through
 * updateChangedFlags only at invoke time. onRemoveFromPlaylist is the only nullable callback and
 * is handed on as null when absent.
 */
class BaseMediaItemMenuAction(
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
    val onShowSleepTimer: () -> Unit,
    val onPlayNext: () -> Unit,
    val onSetSkipSilence: () -> Unit,
    val ytDownload: () -> Unit,
    val onAddToPlaylist: (Playlist) -> Unit,
    val addToPipedPlaylist: () -> Unit,
    val onShare: () -> Unit,
    val onRemoveFromPlaylist: (() -> Unit)?,
    val disableScrollingText: Boolean,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val default: Int,
    val menuType: Int
) :
    Function2<Composer?, Int, Unit> {

    /**
     * unusedChanged is ignored. Of the three changed-flag words, only the first gets bit 0 set to
     * force the call. default is passed on unchanged.
     */
    override fun invoke(composer: Composer?, unusedChanged: Int) {
        // menu type 0 is the list menu, anything else the grid menu
        if (menuType == 0) {
            // For example, menuType 0 lands here, while 1, 2 or -1 all fall to the grid branch.
            // The composer is cast to ComposerImpl?, so a non-null Composer of any other type
            // makes the cast throw before the menu runs.
            Dependencies.BaseMediaItemMenu(
                navController,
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
                onShowSleepTimer,
                onPlayNext,
                onSetSkipSilence,
                ytDownload,
                onAddToPlaylist,
                addToPipedPlaylist,
                onShare,
                onRemoveFromPlaylist,
                disableScrollingText,
                composer as ComposerImpl?,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                updateChangedFlags(changed2),
                default,
            )
        } else {
            // The grid branch takes the same arguments, position for position, as the list branch,
            // and also sets the forced bit on the first changed word only.
            HttpClientKt.BaseMediaItemGridMenu(
                navController,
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
                onShowSleepTimer,
                onPlayNext,
                onSetSkipSilence,
                ytDownload,
                onAddToPlaylist,
                addToPipedPlaylist,
                onShare,
                onRemoveFromPlaylist,
                disableScrollingText,
                composer as ComposerImpl?,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                updateChangedFlags(changed2),
                default,
            )
        }
    }
}
