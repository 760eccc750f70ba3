package it.eltavan.rimusic.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The menu shown over a screen: its content, and whether it is displayed. */
class MenuState {
    var isDisplayed by mutableStateOf(false)

    var content: ComposableLambda? by mutableStateOf(null)
        private set

    fun display(content: ComposableLambda) {
        this.content = content
        isDisplayed = true
    }

    fun hide() {
        isDisplayed = false
    }
}
