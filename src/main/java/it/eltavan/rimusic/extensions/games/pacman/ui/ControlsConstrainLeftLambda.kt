package it.eltavan.rimusic.extensions.games.pacman.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for a control placed beside the left arrow. It is passed where a
 * ConstrainScope.() -> Unit lambda is expected.
 */
class `ControlsConstrainLeftLambda`(
    private val leftArrow: ConstrainedLayoutReference,
    private val variant: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Variant 0 sits above the left arrow and after its end; any other variant sits after its end at the parent's bottom
        if (variant == 0) {
            scope.bottom.linkTo(leftArrow.top)
            scope.start.linkTo(leftArrow.end)
        } else {
            scope.start.linkTo(leftArrow.end)
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }
}
