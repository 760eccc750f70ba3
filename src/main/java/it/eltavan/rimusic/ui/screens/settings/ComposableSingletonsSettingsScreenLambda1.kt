/*
 * Renders settings-screen fragments picked by an integer id, with the companion caching instances
 * that callers invoke as composables. Ids 2 and 4 draw a Surface whose content calls back into
 * this class through ComposableSingletonsAccountsSettings, and id 8 draws a card with a spinner.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ktor.websocket.colorPalette
import io.ktor.websocket.thumbnailShape

class ComposableSingletonsSettingsScreenLambda1(val classId: Int) {
    // The id selects which composable body this instance renders; ids without a body render nothing
    @Composable
    operator fun invoke() {
        when (classId) {
            0, 1, 3, 5, 6, 7 -> Unit
            // Worked trace: instance2() lands here, its content lambda1 calls instance1(), which
            // hits the empty branch, so the result is an empty Surface painted background0 in the
            // thumbnail shape.
            2 -> Surface(
                modifier = Modifier.padding(vertical = 0.dp),
                color = colorPalette().background0,
                shape = thumbnailShape(),
                content = ComposableSingletonsAccountsSettings.lambda1
            )
            4 -> Surface(
                modifier = Modifier.padding(vertical = 0.dp),
                color = colorPalette().background0,
                shape = thumbnailShape(),
                content = ComposableSingletonsAccountsSettings.lambda3
            )
            // The 10dp padding is applied before the rounded background1 fill, so it leaves a
            // margin outside the card, while the later padding insets the spinner inside the
            // painted area.
            8 -> Column(
                modifier = Modifier
                    .padding(10.dp)
                    .background(colorPalette().background1, RoundedCornerShape(8.dp))
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            else -> Text(text = "Enter the name of settings export")
        }
    }

    /**
     * Holds one shared instance for each id 0 to 7; none exists for 8 or higher, so those branches
     * run only through a direct constructor call.
     */
    companion object {
        val instance1 = ComposableSingletonsSettingsScreenLambda1(1)
        val instance2 = ComposableSingletonsSettingsScreenLambda1(2)
        val instance3 = ComposableSingletonsSettingsScreenLambda1(3)
        val instance4 = ComposableSingletonsSettingsScreenLambda1(4)
        val instance0 = ComposableSingletonsSettingsScreenLambda1(0)
        val instance5 = ComposableSingletonsSettingsScreenLambda1(5)
        val instance6 = ComposableSingletonsSettingsScreenLambda1(6)
        val instance7 = ComposableSingletonsSettingsScreenLambda1(7)
    }
}
