/*
 * Tests two constructor shapes of DialogActionLambda. The first takes four float callbacks, a
 * close callback and four float states. The other shapes put content into a MenuState. The first
 * is invoked directly and records its calls in order. The others are invoked inside runOnIdle
 * while a host composable draws whatever the MenuState holds, so the text assertions see the
 * menu's current content.
 */
package it.eltavan.rimusic.ui.components.themed

import android.content.ContextWrapper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import it.eltavan.rimusic.ui.components.MenuState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import kotlin.jvm.internal.Ref

class DialogActionLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun idZeroReportsTheFourValuesInOrderAndThenCloses() {
        val reported = mutableListOf<String>()
        // Each float callback is expected to receive the state in the same position, and the close
        // callback to run after all four.
        DialogActionLambda(
            { value: Float -> reported.add("first $value") },
            { value: Float -> reported.add("second $value") },
            { value: Float -> reported.add("third $value") },
            { value: Float -> reported.add("fourth $value") },
            { reported.add("closed") },
            mutableStateOf(1f), mutableStateOf(2f), mutableStateOf(3f), mutableStateOf(4f)
        ).invoke()

        assertEquals(listOf("first 1.0", "second 2.0", "third 3.0", "fourth 4.0", "closed"), reported)
    }

    @Test
    fun idsOneAndTwoDisplayTheirContentThroughTheMenuState() {
        val menuState = MenuState()
        val context = ContextWrapper(null)
        // Draws the menu the way a host would: the stored composable is called with the current
        // composer and 0, only while isDisplayed is true.
        rule.setContent { if (menuState.isDisplayed) menuState.content?.invoke(currentComposer, 0) }

        // Invoking on the idle UI thread lets the MenuState change recompose the host before the
        // text assertions run.
        rule.runOnIdle {
            // The two Ref holders carry the texts the displayed content is expected to show.
            val firstRef = Ref.ObjectRef<String>().apply { element = "selected songs" }
            val secondRef = Ref.ObjectRef<String>().apply { element = "sort order" }
            DialogActionLambda(
                context, mutableStateOf(false), mutableStateOf(false), mutableIntStateOf(0),
                NavHostController(), null, menuState, firstRef, secondRef
            ).invoke()
        }
        rule.onNodeWithText("selected songs").assertExists()
        rule.onNodeWithText("sort order").assertExists()

        rule.runOnIdle {
            // This shape replaces the menu's content: its own text appears, and the earlier "sort
            // order" text is gone.
            DialogActionLambda(
                menuState, NavHostController(), mutableStateOf(false), mutableStateOf(false), context,
                CoroutineScope(Dispatchers.Unconfined), "Music folder", mutableStateOf(0), mutableIntStateOf(0)
            ).invoke()
        }
        rule.onNodeWithText("Music folder").assertExists()
        rule.onNodeWithText("sort order").assertDoesNotExist()
    }
}
