/*
 * Robolectric tests for settings helpers that need an Android context. They cover a CSV export
 * handler that writes to a Uri, and a preference mutation policy that stores a preference as a
 * side effect of comparing values. They also cover an appearance updater chosen by id.
 */
package it.eltavan.rimusic.ui.screens.settings

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import io.ktor.http.getPreferences
import it.eltavan.rimusic.ui.items.PreferenceMutationPolicy
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun csvExportWritesEveryStateValueInOrderToTheFile() {
        val file = File(Files.createTempDirectory("export").toFile(), "settings.csv")
        val states = List(84) { mutableStateOf("value$it") }
        // The handler is built reflectively through its only constructor, passing the context and
        // then 84 states. A change in that constructor's parameter count fails here at run time,
        // not at compile time.
        val handler = CsvExportHandler::class.java.constructors.single()
            .newInstance(context, *states.toTypedArray()) as CsvExportHandler

        // A null Uri writes nothing, so the file is never created.
        handler(null)
        assertFalse(file.exists())

        handler(Uri.fromFile(file))
        // Each value is followed by CRLF, with no header or separator. For example, the file
        // starts with value0 and value1 on their own lines.
        assertEquals(states.joinToString("") { "${it.value}\r\n" }, file.readText())
    }

    @Test
    fun preferencePolicyStoresTheNewNameOnlyWhenValuesDiffer() {
        // With id 2, the policy writes to the thumbnailRoundness key.
        val policy = PreferenceMutationPolicy<TimeUnit>(context, 2)

        // Equal values store nothing.
        assertTrue(policy.equivalent(TimeUnit.SECONDS, TimeUnit.SECONDS))
        assertFalse(getPreferences(context).contains("thumbnailRoundness"))

        assertFalse(policy.equivalent(TimeUnit.SECONDS, TimeUnit.MINUTES))
        // Different values store the new value's enum name, here MINUTES.
        assertEquals("MINUTES", getPreferences(context).getString("thumbnailRoundness", null))
    }

    @Test
    fun appearanceUpdaterSetsBooleanAndRejectsWrongType() {
        val state: MutableState<Any?> = mutableStateOf(false)

        AppearanceSettingStateUpdater(state, 1)(true)
        assertEquals(true, state.value)

        // With id 22, a Boolean argument throws ClassCastException before any write, so the state
        // stays true.
        assertThrows(ClassCastException::class.java) { AppearanceSettingStateUpdater(state, 22)(false) }
        assertEquals(true, state.value)
    }
}
