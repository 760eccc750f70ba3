package it.eltavan.rimusic.ui.screens.ondevice

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import it.eltavan.rimusic.service.modern.PlayerServiceModern.Binder
import it.eltavan.rimusic.ui.components.MenuState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The two menu contents of the device's song list, picked by classId. The code shows no body for
 * them: each shows as plain text what it is handed to show (id 1 the two shared variables, id 2 its
 * string).
 */
class DeviceListSongsContent : (Composer, Int) -> Unit {
    val classId: Int
    private val lines: List<() -> String>

    constructor(
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        intState: MutableIntState,
        navController: NavHostController,
        binder: Binder?,
        menuState: MenuState,
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>
    ) {
        classId = 1
        lines = listOf({ firstRef.element.toString() }, { secondRef.element.toString() })
    }

    constructor(
        menuState: MenuState,
        navController: NavHostController,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        context: Context,
        coroutineScope: CoroutineScope,
        string: String,
        thirdState: MutableState<*>,
        intState: MutableIntState
    ) {
        classId = 2
        lines = listOf({ string })
    }

    private val content: @Composable () -> Unit = {
        Column {
            lines.forEach { line -> Text(line()) }
        }
    }

    // A menu's content is called as a composable lambda is, with the composer and its flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
