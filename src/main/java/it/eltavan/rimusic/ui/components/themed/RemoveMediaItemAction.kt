/*
 * Removes the queue entry at a stored position from the bound service's player when invoked.
 */
package it.eltavan.rimusic.ui.components.themed

import it.eltavan.rimusic.service.modern.PlayerServiceModern.Binder

class RemoveMediaItemAction(
    val binder: Binder?,
    val position: Int?,
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing while binder is null. When a binder is present, a null position makes !!
        // throw.
        binder?.let { it.service.player.removeMediaItem(position!!) }
    }
}
