/*
 * Colour and font constants for this theme package.
 */
package it.eltavan.rimusic.extensions.games.pacman.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.Font

val PacmanYellow = Color(0xFFFFEB3B)

// Deep enough to stay readable on PacmanYellow.
val PacmanPink = Color(0xFFC2185B)

/**
 * The bold header family reads its font file from the resources at this path.
 */
val HeaderFont = FontFamily(Font(resource = "font/header_font.ttf", weight = FontWeight.Bold))
