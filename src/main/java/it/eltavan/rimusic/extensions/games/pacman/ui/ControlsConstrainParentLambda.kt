/*
 * Pins a constrained child to the parent's start and bottom edges, with no other links.
 */
package it.eltavan.rimusic.extensions.games.pacman.ui

import androidx.constraintlayout.compose.ConstrainScope

object `ControlsConstrainParentLambda` : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
