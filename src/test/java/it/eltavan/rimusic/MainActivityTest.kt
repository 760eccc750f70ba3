/*
 * Compose UI tests cover three parts of the app through one compose rule: the main activity's
 * content, a settings lambda picked by an integer id, and the game's full-screen dialog. Each test
 * sets content, then finds nodes by semantics or by text and asserts on them. The dialog test also
 * checks that clicking a button writes back into the state object it was given.
 */
package it.eltavan.rimusic

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import it.eltavan.rimusic.extensions.games.pacman.ui.FullScreenDialogContent
import it.eltavan.rimusic.ui.screens.settings.ComposableSingletonsSettingsScreenLambda1
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

class MainActivityTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun contentComposesItsSurfaces() {
        rule.setContent { MainActivity().Content() }
        // Each surface is a traversal group inside the window's own.
        val group = SemanticsMatcher.keyIsDefined(SemanticsProperties.IsTraversalGroup)
        // Groups nested at any depth also match, so adding a traversal group anywhere below the
        // outer one changes the expected count of 3.
        rule.onAllNodes(group and hasAnyAncestor(group)).assertCountEquals(3)
    }

    @Test
    fun settingsLambdaShowsThePromptForAnUnlistedId() {
        rule.setContent { ComposableSingletonsSettingsScreenLambda1(42)() }
        rule.onNodeWithText("Enter the name of settings export").assertExists()
    }

    @Test
    fun settingsLambdaShowsProgressForIdEight() {
        // With the clock held, the indeterminate indicator's running animation is not advanced
        // while the rule waits for idle, and the node can be checked in its first frame.
        rule.mainClock.autoAdvance = false
        rule.setContent { ComposableSingletonsSettingsScreenLambda1(8)() }
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun okClosesTheGameDialog() {
        val showDialog = mutableStateOf(true)
        rule.setContent { FullScreenDialogContent("Game over", showDialog).Content() }
        rule.onNodeWithText("Game over").assertExists()
        rule.onNodeWithText("OK").performClick()
        // The click's state write is applied on the UI side, so the rule waits for idle before the
        // test thread reads showDialog.
        rule.waitForIdle()
        assertFalse(showDialog.value)
    }
}
