/*
 * Picks one of several fixed composable bodies by an integer id fixed at construction and emits it
 * when invoked. Ids 1 and 3 draw a Surface with the thumbnail shape and the palette's background0
 * color around lambda_1 or lambda_3. The fallback draws a transparent Surface around lambda_5. The
 * companion keeps one shared instance per id from 0 to 5.
 */
package it.eltavan.rimusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.ktor.websocket.colorPalette
import io.ktor.websocket.thumbnailShape

// Several composable lambdas share this class; classId picks which one runs.
class ComposableSingletonsMainActivityLambda1(
    val classId: Int
) {

    /** Id 5 and any unlisted id take the else branch. */
    @Composable
    operator fun invoke(): Unit = when (classId) {
        // Ids 0, 2 and 4 emit nothing.
        0 -> {
        }

        // Ids 1 and 3 differ only in their content lambda; zero padding, zero elevation and a null
        // border keep the surface flat and unframed.
        1 -> {
            Surface(
                modifier = Modifier.padding(vertical = 0.dp),
                shape = thumbnailShape(),
                color = colorPalette().background0,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = null,
                content = `ComposableSingletons$MainActivityKt`.lambda_1,
            )
        }

        2 -> {
        }

        3 -> {
            Surface(
                modifier = Modifier.padding(vertical = 0.dp),
                shape = thumbnailShape(),
                color = colorPalette().background0,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = null,
                content = `ComposableSingletons$MainActivityKt`.lambda_3,
            )
        }

        4 -> {
        }

        else -> {
            // No shape is passed here, so Surface keeps its default shape, and the transparent
            // color lets whatever lies behind show through.
            Surface(
                modifier = Modifier.padding(vertical = 0.dp),
                color = Color.Transparent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = null,
                content = `ComposableSingletons$MainActivityKt`.lambda_5,
            )
        }
    }

    companion object {
        @JvmField
        val instance0 = ComposableSingletonsMainActivityLambda1(0)

        @JvmField
        val instance1 = ComposableSingletonsMainActivityLambda1(1)

        @JvmField
        val instance2 = ComposableSingletonsMainActivityLambda1(2)

        @JvmField
        val instance3 = ComposableSingletonsMainActivityLambda1(3)

        @JvmField
        val instance4 = ComposableSingletonsMainActivityLambda1(4)

        /**
         * instance5 takes the else branch, as any id above 5 would.
         */
        @JvmField
        val instance5 = ComposableSingletonsMainActivityLambda1(5)
    }
}
