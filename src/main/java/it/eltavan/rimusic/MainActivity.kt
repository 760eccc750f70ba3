package it.eltavan.rimusic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.ktor.websocket.colorPalette
import it.eltavan.rimusic.service.modern.PlayerServiceModern

/**
 * The activity's host on the desktop: it shows the content MainActivity sets, the surfaces of
 * ComposableSingletonsMainActivityLambda1.
 */
class MainActivity {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxSize().background(colorPalette().background1)) {
            ComposableSingletonsMainActivityLambda1.instance1()
            ComposableSingletonsMainActivityLambda1.instance3()
            ComposableSingletonsMainActivityLambda1.instance5()
        }
    }
}

// The content lambdas capture the activity, so the Compose compiler makes no singletons here.
fun main() {
    val activity = MainActivity()
    val playerService = PlayerServiceModern()
    application {
        Window(onCloseRequest = ::exitApplication, title = "Music player") { activity.Content() }
    }
}
