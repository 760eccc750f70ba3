package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import it.eltavan.rimusic.Dependencies

/**
 * Holds every argument of Dependencies.NonQueuedMediaItemMenu so the call can be replayed with a
 * fresh composer. The fields are passed by position, so their order must match that function's
 * parameters.
 */
class NonQueuedMediaItemMenuAction(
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
    val onPlayNext: () -> Unit,
    val showRemoveFromDevice: Boolean,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The int argument is ignored and the stored flag words are used instead. Bit 0 is set on the
     * first word so the replayed call is not skipped. default is passed on unchanged.
     */
    override fun invoke(composer: Composer?, unusedChanged: Int) {
        Dependencies.NonQueuedMediaItemMenu(navController,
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
            onPlayNext,
            showRemoveFromDevice,
            composer as ComposerImpl?,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default)
    }
}
