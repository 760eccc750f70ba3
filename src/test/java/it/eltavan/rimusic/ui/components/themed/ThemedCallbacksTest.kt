/*
 * Tests three small callback classes. Each is built with its callbacks plus an integer id or flag
 * and invoked directly. The assertions record which callbacks ran, in what order and with what
 * values.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ThemedCallbacksTest {
    @Test
    fun chainedCallbackRunsFirstThenSecondAndOnlyType27AcceptsNoFirst() {
        val calls = mutableListOf<String>()
        // With id 3, the first callback runs before the second.
        ChainedCallbackAction({ calls += "first" }, { calls += "second" }, 3)()
        assertEquals(listOf("first", "second"), calls)

        calls.clear()
        ChainedCallbackAction(null, { calls += "second" }, 27)()
        assertEquals(listOf("second"), calls)
        // A null first callback is accepted with id 27 but throws NullPointerException with id 3.
        assertThrows(NullPointerException::class.java) { ChainedCallbackAction(null, { calls += "second" }, 3)() }
    }

    @Test
    fun sliderCallbackReportsBothValuesAsFloatThenDone() {
        val calls = mutableListOf<Any>()
        SliderCallbackLambda(
            { value: Float -> calls += value },
            { value: Float -> calls += value },
            { calls += "done" },
            mutableStateOf(3),
            mutableStateOf(4.5),
            0,
        )()
        // The Int state 3 and the Double state 4.5 reach the callbacks as 3f and 4.5f, and then
        // the done callback runs.
        assertEquals(listOf(3f, 4.5f, "done"), calls)
    }

    @Test
    fun titleLambdaRunsItsCallbackOnlyWhenTheFlagIsSet() {
        // Ids 0 and 1 behave alike. Of the three calls, only the one with the flag true and a
        // non-null callback runs it, so runs ends at 1.
        for (classId in 0..1) {
            var runs = 0
            `TitleKt$$ExternalSyntheticLambda0`(true, { runs++ }, classId).invoke()
            `TitleKt$$ExternalSyntheticLambda0`(false, { runs++ }, classId).invoke()
            `TitleKt$$ExternalSyntheticLambda0`(true, null, classId).invoke()
            assertEquals(1, runs)
        }
        val received = mutableListOf<Boolean>()
        // The two-argument form is given true, but the callback is expected to receive false.
        `TitleKt$$ExternalSyntheticLambda0`({ value: Boolean -> received += value }, true).invoke()
        assertEquals(listOf(false), received)
    }
}
