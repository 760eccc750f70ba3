/*
 * Builds the player's item menu as a composable lambda and picks the menu from classId. The values
 * 0 and 1 give PlayerMenu with an info action, and 2 gives PlayerMenu without one. Any other
 * value, including the default 3, gives AddToPlaylistPlayerMenu.
 */
package it.eltavan.rimusic.ui.screens.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController
import io.ktor.http.AddToPlaylistPlayerMenu
import io.ktor.http.PlayerMenu
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import it.eltavan.rimusic.ui.components.MenuState
import it.eltavan.rimusic.utils.ScrollingInfoAction

class PlayerMenuLambda(
    private val navController: NavHostController,
    private val binder: PlayerServiceModern.Binder,
    private val mediaItem: MediaItem,
    private val menuState: MenuState,
    private val onDismiss: () -> Unit,
    private val disableScrollingText: MutableState<Boolean>,
    val classId: Int = 3,
) : @Composable () -> Unit {
    /**
     * disableScrollingText.value is read during composition, so the chosen menu recomposes
     * whenever that state changes.
     */
    @Composable
    override fun invoke() {
        when (classId) {
            // menuState::hide is a bound reference, so the menu hides this same MenuState
            // instance. onInfo builds its route from the item's mediaId, so mediaId abc navigates
            // to videoOrSongInfo/abc.
            0, 1 -> PlayerMenu(
                navController,
                binder,
                mediaItem,
                menuState::hide,
                onDismiss,
                onInfo = { navController.navigate("videoOrSongInfo/${mediaItem.mediaId}") },
                disableScrollingText = disableScrollingText.value
            )

            // Same call without onInfo, which leaves that parameter to PlayerMenu's own default.
            2 -> PlayerMenu(
                navController,
                binder,
                mediaItem,
                menuState::hide,
                onDismiss,
                disableScrollingText = disableScrollingText.value
            )

            else -> AddToPlaylistPlayerMenu(
                navController,
                binder,
                mediaItem,
                ScrollingInfoAction(menuState, mediaItem, disableScrollingText, 16),
                onDismiss
            )
        }
    }

}
