/*
 * Shows a message with an OK button inside a rounded yellow surface, and dismisses itself through
 * a shared dialog flag. The caller owns showDialog and decides whether Content is shown at all.
 * Pressing OK only sets the flag to false, so the dialog goes away only if the caller's
 * composition reads that flag. The message is centred, bold and pink in the header font, above a
 * pink OK button, with nested paddings spacing the content inside the surface.
 */
package it.eltavan.rimusic.extensions.games.pacman.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import it.eltavan.rimusic.extensions.games.pacman.ui.theme.HeaderFont
import it.eltavan.rimusic.extensions.games.pacman.ui.theme.PacmanPink
import it.eltavan.rimusic.extensions.games.pacman.ui.theme.PacmanYellow

/**
 * text stays fixed for the instance, and showDialog is only written here, never read.
 */
class FullScreenDialogContent(
    private val text: String,
    private val showDialog: MutableState<Boolean>
) {
    @Composable fun Content() {
        Surface(
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(16.dp),
            color = PacmanYellow
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                // align(BottomCenter) on this child overrides the Box's Center contentAlignment
                // for it.
                Column(
                    modifier = Modifier.padding(16.dp).align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Paddings stack: 16 dp from the outer column, 16 dp here and 16 dp around the
                    // text give the message 48 dp of inset from the surface on each side.
                    Column(
                        modifier = Modifier.padding(16.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier.padding(16.dp)
                                .fillMaxWidth(),
                            color = PacmanPink,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = HeaderFont,
                            textAlign = TextAlign.Center
                        )
                        // A click only writes false to the shared state, so any follow-up has to
                        // come from code that observes showDialog.
                        Button(
                            onClick = { showDialog.value = false },
                            colors = ButtonDefaults.buttonColors(backgroundColor = PacmanPink),
                            content = { Text(text = "OK") }
                        )
                    }
                }
            }
        }
    }
}
