package io.ktor.websocket

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The app's appearance: the colours and the thumbnail shape its surfaces take.
class ColorPalette(val background0: Color, val background1: Color)

private val palette = ColorPalette(background0 = Color(0xFF16171D), background1 = Color(0xFF1F2029))

@Composable
fun colorPalette(): ColorPalette = palette

@Composable
fun thumbnailShape(): Shape = RoundedCornerShape(8.dp)
