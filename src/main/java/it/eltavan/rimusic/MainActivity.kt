package it.eltavan.rimusic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.room.util.performSuspending
import io.ktor.websocket.colorPalette
import it.eltavan.rimusic.service.modern.PlayerServiceModern
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * The activity's host on the desktop: it shows the content MainActivity sets, the surfaces of
 * ComposableSingletonsMainActivityLambda1.
 */
class MainActivity {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxSize().background(colorPalette().background1)) {
            // Each surface fills its share of the window, as the activity's window sizes its content.
            for (surface in listOf(ComposableSingletonsMainActivityLambda1.instance1, ComposableSingletonsMainActivityLambda1.instance3, ComposableSingletonsMainActivityLambda1.instance5)) {
                Box(modifier = Modifier.fillMaxWidth().weight(1f).padding(8.dp), propagateMinConstraints = true) { surface() }
            }
        }
    }
}

// The content lambdas capture the activity, so the Compose compiler makes no singletons here.
fun main() {
    // The database file lies in the folder that the system property rimusic.data names.
    val folder = File(System.getProperty("rimusic.data", File(System.getProperty("user.home"), ".rimusic").path))
    folder.mkdirs()
    val database = Database_Impl.open(File(folder, "rimusic.db").path)
    runBlocking { performSuspending(database, true, false, DatabaseQueryLambda(2)) }
    val activity = MainActivity()
    val playerService = PlayerServiceModern()
    application {
        Window(onCloseRequest = { database.close(); exitApplication() }, title = "Music player") { activity.Content() }
    }
}
