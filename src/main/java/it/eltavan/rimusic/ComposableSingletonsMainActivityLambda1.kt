package it.eltavan.rimusic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Several composable lambdas share this class; classId picks which one runs.
class ComposableSingletonsMainActivityLambda1(
    val classId: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a ComposerImpl and p2 a Number, or the casts throw ClassCastException. Id 5 and
     * any unlisted id take the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit = when (classId) {
        // Ids 0, 2 and 4 emit nothing, even when not skipping.
        0 -> {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            // The body runs unless the low two bits of changed are exactly 0b10 and the composer
            // is skipping. For example, changed = 6 (0b110) masks to 0b10, so a skipping composer
            // skips the body.
            if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            } else {
                // When skipping, the composer must still move to the end of the group so its group
                // positions stay aligned.
                composer.skipToGroupEnd()
            }
        }

        1 -> {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if (changed and 0b0011 != 0b0010 || !composer.skipping) {
                androidx.compose.material3.Surface(
                    modifier = Modifier.padding(vertical = 0.dp),
                    shape = thumbnailShape(),
                    color = colorPalette().background0,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = null,
                    content = `ComposableSingletons$MainActivityKt`.lambda_1,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        2 -> {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            } else {
                composer.skipToGroupEnd()
            }
        }

        3 -> {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if (changed and 0b0011 != 0b0010 || !composer.skipping) {
                androidx.compose.material3.Surface(
                    modifier = Modifier.padding(vertical = 0.dp),
                    shape = thumbnailShape(),
                    color = colorPalette().background0,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = null,
                    content = `ComposableSingletons$MainActivityKt`.lambda_3,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        4 -> {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            } else {
                composer.skipToGroupEnd()
            }
        }

        else -> {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if (changed and 0b0011 != 0b0010 || !composer.skipping) {
                // Unlike ids 1 and 3, no shape is passed here and the background is transparent.
                androidx.compose.material3.Surface(
                    modifier = Modifier.padding(vertical = 0.dp),
                    color = Color.Transparent,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = null,
                    content = `ComposableSingletons$MainActivityKt`.lambda_5,
                )
            } else {
                composer.skipToGroupEnd()
            }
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

        @JvmField
        val instance5 = ComposableSingletonsMainActivityLambda1(5)
    }
}
