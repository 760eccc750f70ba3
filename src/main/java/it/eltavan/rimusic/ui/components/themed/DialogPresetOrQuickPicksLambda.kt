/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Each constructor fixes classId and fills the same seven slots in its own order. invoke
 * casts the slots back using the layout of the constructor that matches classId, so a new
 * constructor or branch must keep the slot order and classId consistent.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavHostController
import com.google.crypto.tink.shaded.protobuf.Utf8
import it.eltavan.piped.AppearancePresetDialog

class DialogPresetOrQuickPicksLambda : Function2<ComposerImpl, Int, Unit> {
    val first: Function0<Unit>
    val second: Function0<Unit>
    /**
     * Typed Any because it holds a NavHostController when classId is 1 and a no-argument callback
     * when classId is 0.
     */
    val third: Any
    /**
     * fourth to seventh hold one-argument callbacks for classId 1 and no-argument callbacks for
     * classId 0, so they are widened here and cast back in invoke.
     */
    val fourth: Function<*>
    val fifth: Function<*>
    val sixth: Function<*>
    val seventh: Function<*>
    val flags: Int
    val classId: Int

    constructor(
        navController: NavHostController,
        onClickOne: Function1<Any?, Unit>,
        onClickTwo: Function1<Any?, Unit>,
        onClickThree: Function1<Any?, Unit>,
        onDismissOne: Function0<Unit>,
        onClickFour: Function1<Any?, Unit>,
        onDismissTwo: Function0<Unit>,
        flags: Int
    ) {
        this.classId = 1
        this.third = navController
        this.fourth = onClickOne
        this.fifth = onClickTwo
        this.sixth = onClickThree
        // The two dismiss callbacks go into first and second, the only slots typed Function0, so
        // invoke can pass them to either composable without a cast.
        this.first = onDismissOne
        this.seventh = onClickFour
        this.second = onDismissTwo
        this.flags = flags
    }

    /**
     * All seven callbacks here take no argument, which matches the Function0 casts in the classId
     * 0 branch.
     */
    constructor(
        onClickOne: Function0<Unit>,
        onClickTwo: Function0<Unit>,
        onClickThree: Function0<Unit>,
        onClickFour: Function0<Unit>,
        onClickFive: Function0<Unit>,
        onClickSix: Function0<Unit>,
        onDismiss: Function0<Unit>,
        flags: Int
    ) {
        this.classId = 0
        this.first = onClickOne
        this.second = onClickTwo
        this.third = onClickThree
        this.fourth = onClickFour
        this.fifth = onClickFive
        this.sixth = onClickSix
        this.seventh = onDismiss
        this.flags = flags
    }

    override fun invoke(composer: ComposerImpl, changed: Int) {
        // classId picks which composable gets recomposed
        when (classId) {
            0 -> {
                val updateChangedFlags = updateChangedFlags(flags or 1)
                AppearancePresetDialog(
                    first,
                    second,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    seventh as Function0<Unit>,
                    composer,
                    updateChangedFlags
                )
            }

            else -> {
                val updateChangedFlags = updateChangedFlags(flags or 1)
                // The slots are put back into the first constructor's argument order: the dismiss
                // callbacks in first and second become the fifth and seventh arguments.
                Utf8.SafeProcessor.HomeQuickPicks(
                    third as NavHostController,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function1<Any?, Unit>,
                    first,
                    seventh as Function1<Any?, Unit>,
                    second,
                    composer,
                    updateChangedFlags
                )
            }
        }
    }
}
