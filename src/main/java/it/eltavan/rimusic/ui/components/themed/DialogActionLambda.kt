/*
 * Packs the captured values of three no-argument actions into one class that reuses its nine
 * slots, and classId decides how invoke reads them. The float action pushes four state values into
 * four handlers and then runs a final action. The other two actions build a DeviceListSongsContent
 * from the slots and show it through MenuState.display. Each constructor fixes classId and fills
 * the slots in the layout its branch expects, so a slot's meaning depends on which constructor
 * ran.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.rimusic.ui.components.themed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavHostController

import it.eltavan.rimusic.service.modern.PlayerServiceModern.Binder
import it.eltavan.rimusic.ui.components.MenuState
import it.eltavan.rimusic.ui.screens.ondevice.DeviceListSongsContent

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class DialogActionLambda : Function0<Any?> {
    // selects which of the merged lambda bodies runs
    val classId:Int
    /**
     * Slot types vary with classId. first is a MenuState for ids 1 and 2 but a Float handler for
     * id 0. eighth holds a Context, a MutableState<Int> or a MutableState<Float>, depending on the
     * id.
     */
    val first:Any?
    val second:Any?
    val third:Any?
    val sixth:MutableState<*>
    val fourth:Any?
    val fifth:Any?
    val eighth:Any?
    val ninth:MutableState<*>
    val seventh:MutableState<*>

    override fun invoke(): Any? = when (classId) {
            // Each state's value is cast to Number and converted, so a stored Int 2 would arrive
            // as 2.0f. A null or non-numeric value throws at that step, and the handlers after it
            // and the final action then do not run. The action in fifth runs only after all four
            // handlers.
            0 -> {
                (first as Function1<Float, Unit>).invoke((sixth.value as Number).toFloat())
                (second as Function1<Float, Unit>).invoke((seventh.value as Number).toFloat())
                (third as Function1<Float, Unit>).invoke(((eighth as MutableState<*>).value as Number).toFloat())
                (fourth as Function1<Float, Unit>).invoke((ninth.value as Number).toFloat())
                (fifth as Function0<Unit>).invoke()
                Unit
            }

            1 -> {
                val menuState = (first as MenuState)
                val content = DeviceListSongsContent(
                    eighth as Context,
                    sixth,
                    seventh,
                    ninth as MutableIntState,
                    second as NavHostController,
                    fourth as Binder?,
                    menuState,
                    third as Ref.ObjectRef<*>,
                    fifth as Ref.ObjectRef<*>
                )
                // The content is wrapped in a ComposableLambdaImpl with a constant key that
                // differs from the other menu branch. It is then handed to the same MenuState that
                // first holds.
                menuState.display(ComposableLambdaImpl(-80950504, true, content))
                Unit
            }

            else -> {
                // Reached only for classId 2, because no constructor sets any other value.
                // DeviceListSongsContent takes its arguments in a different order than in branch
                // 1, so the same slots are cast to different types here.
                val menuState = (first as MenuState)
                val content = DeviceListSongsContent(
                    menuState,
                    second as NavHostController,
                    sixth,
                    seventh,
                    third as Context,
                    fourth as CoroutineScope,
                    fifth as String,
                    eighth as MutableState<*>,
                    ninth as MutableIntState
                )
                menuState.display(ComposableLambdaImpl(-391923004, true, content))
                Unit
            }
        }

    /**
     * Builds id 1. intState goes to ninth, where branch 1 casts it to
     * MutableIntState.
     */
    constructor(
        context: Context,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        intState: MutableIntState,
        navController: NavHostController,
        binder: Binder?,
        menuState: MenuState,
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>
    ) {
        classId = 1
        first = menuState
        second = navController
        third = firstRef
        sixth = firstState
        fourth = binder
        fifth = secondRef
        eighth = context
        ninth = intState
        seventh = secondState
    }

    /**
     * Builds id 2. context lands in third and coroutineScope in fourth, the slots branch 1 reads
     * as a reference and a binder, so mixing the two layouts fails at the casts.
     */
    constructor(menuState: MenuState, navController: NavHostController, firstState: MutableState<Boolean>, secondState: MutableState<Boolean>, context: Context, coroutineScope: CoroutineScope, str: String, thirdState: MutableState<Int>, mutableIntState: MutableIntState) {
        classId = 2
        first = menuState
        second = navController
        sixth = firstState
        seventh = secondState
        third = context
        fourth = coroutineScope
        fifth = str
        eighth = thirdState
        ninth = mutableIntState
    }

    /**
     * Builds id 0. Each handler is paired with the state at the same position: first with sixth,
     * second with seventh, third with eighth and fourth with ninth.
     */
    constructor(firstHandler: Function1<*, *>, secondHandler: Function1<*, *>, thirdHandler: Function1<*, *>, fourthHandler: Function1<*, *>, action: Function0<*>, firstState: MutableState<Float>, secondState: MutableState<Float>, thirdState: MutableState<Float>, fourthState: MutableState<Float>) {
        classId = 0
        first = firstHandler
        second = secondHandler
        third = thirdHandler
        fourth = fourthHandler
        fifth = action
        sixth = firstState
        seventh = secondState
        eighth = thirdState
        ninth = fourthState
    }
}
