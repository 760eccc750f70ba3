/*
 * Captures the arguments of the queued media item menu and replays them to
 * Dependencies.QueuedMediaItemMenu when invoked as a (Composer, Int) function.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import it.eltavan.rimusic.Dependencies

/**
 * Only one changed word is stored, so no default mask or further flag words reach the target.
 * position may be null and is forwarded unchanged.
 */
class QueuedMediaItemMenuAction(
    val navController: NavHostController,
    val onDismiss: () -> Unit,
    val onPlayNext: () -> Unit,
    val onRemoveFromQueue: () -> Unit,
    val onHideFromDatabase: () -> Unit,
    val mediaItem: MediaItem,
    val position: Int?,
    val modifier: Modifier,
    val showRemoveFromDevice: Boolean,
    val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * composer must be a ComposerImpl or null, or the cast throws. unusedChanged is ignored in
     * favour of changed with bit 0 set.
     */
    override fun invoke(composer: Composer?, unusedChanged: Int) {
        // The parameter order differs from the other menu actions: the callbacks come before
        // mediaItem.
        Dependencies.QueuedMediaItemMenu(navController,
            onDismiss,
            onPlayNext,
            onRemoveFromQueue,
            onHideFromDatabase,
            mediaItem,
            position,
            modifier,
            showRemoveFromDevice,
            composer as ComposerImpl?,
            updateChangedFlags(changed or 1))
    }
}
