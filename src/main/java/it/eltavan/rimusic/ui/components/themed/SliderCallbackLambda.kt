/*
 * Acts as a no-argument function that runs two Float handlers with the current values of two
 * states and then a completion action.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.MutableState

class SliderCallbackLambda(
    val onFirstChange: Function1<*, *>,
    val onSecondChange: Function1<*, *>,
    val onDone: Function0<*>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    kind: Int,
) : Function0<Any?> {
    val classId: Int = kind
    /**
     * Both branches make the same three calls in the same order, so kind does not change the
     * result. A state value that is null or not a Number throws before onDone runs.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> {
            (onFirstChange as Function1<Float, Unit>).invoke((firstState.value as Number).toFloat())
            (onSecondChange as Function1<Float, Unit>).invoke((secondState.value as Number).toFloat())
            (onDone as Function0<Unit>).invoke()
            Unit
        }

        else -> {
            (onFirstChange as Function1<Float, Unit>).invoke((firstState.value as Number).toFloat())
            (onSecondChange as Function1<Float, Unit>).invoke((secondState.value as Number).toFloat())
            (onDone as Function0<Unit>).invoke()
            Unit
        }
    }
}
