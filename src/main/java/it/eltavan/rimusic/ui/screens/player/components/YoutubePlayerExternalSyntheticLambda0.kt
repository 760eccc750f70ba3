/*
 * Holds the arguments for a YoutubePlayer call and replays that call whenever it is invoked with a
 * ComposerImpl.
 */
package it.eltavan.rimusic.ui.screens.player.components

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.LifecycleOwner

class YoutubePlayerExternalSyntheticLambda0(
    private val text: String,
    private val owner: LifecycleOwner,
    private val flag: Boolean,
    private val callback: Function1<*, Unit>,
    private val onDismiss: Function0<Unit>,
    private val changed: Int,
    private val classId: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * composer must be the ComposerImpl; p2 is ignored.
     */
    override fun invoke(composer: Any?, p2: Any?) {
        // Every classId value, 0 included, leads to the same YoutubePlayer call with the same
        // arguments.
        when(classId) {
            // The lowest bit of changed is set before updateChangedFlags, so a changed of 6 is
            // passed in as 7.
            0 -> YoutubePlayer(text, owner, flag, callback, onDismiss, composer as ComposerImpl, updateChangedFlags(changed or 0b1))
            else -> YoutubePlayer(text, owner, flag, callback, onDismiss, composer as ComposerImpl, updateChangedFlags(changed or 0b1))
        }
    }
}
