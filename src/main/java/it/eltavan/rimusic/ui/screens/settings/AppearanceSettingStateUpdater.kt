/*
 * Writes a value into a shared MutableState, casting it first to the type picked by a fixed
 * integer id. Ids 0, 2, 4, 6, 7 and 22 expect enum values. Every other id expects a Boolean.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.runtime.MutableState

import it.eltavan.rimusic.enums.BackgroundProgress
import it.eltavan.rimusic.enums.IconLikeType
import it.eltavan.rimusic.enums.MiniPlayerType
import it.eltavan.rimusic.enums.PlayerBackgroundColors
import it.eltavan.rimusic.enums.PlayerControlsType
import it.eltavan.rimusic.enums.PlayerTimelineType

/**
 * Implementing (Any) -> Unit lets an instance be passed wherever a plain callback is taken. Its
 * state and id are fixed when it is built.
 */
class AppearanceSettingStateUpdater(
    val state: MutableState<Any?>,
    val id: Int
) : (Any) -> Unit {

    /**
     * Each call replaces state.value. A value of the wrong type throws ClassCastException before
     * the assignment, so the state keeps its old value.
     */
    override fun invoke(value: Any) {
        when (id) {
            // For example, with id 0, a MiniPlayerType is stored, while a Boolean throws.
            0 -> state.value = value as MiniPlayerType
            1 -> state.value = value as Boolean
            2 -> state.value = value as PlayerTimelineType
            3 -> state.value = value as Boolean
            4 -> state.value = value as PlayerControlsType
            5 -> state.value = value as Boolean
            6 -> state.value = value as IconLikeType
            7 -> state.value = value as PlayerBackgroundColors
            8 -> state.value = value as Boolean
            9 -> state.value = value as Boolean
            10 -> state.value = value as Boolean
            11 -> state.value = value as Boolean
            12 -> state.value = value as Boolean
            13 -> state.value = value as Boolean
            14 -> state.value = value as Boolean
            15 -> state.value = value as Boolean
            16 -> state.value = value as Boolean
            17 -> state.value = value as Boolean
            18 -> state.value = value as Boolean
            19 -> state.value = value as Boolean
            20 -> state.value = value as Boolean
            21 -> state.value = value as Boolean
            22 -> state.value = value as BackgroundProgress
            23 -> state.value = value as Boolean
            24 -> state.value = value as Boolean
            25 -> state.value = value as Boolean
            26 -> state.value = value as Boolean
            27 -> state.value = value as Boolean
            // An id above 28 or below 0 takes the final branch, which also expects a Boolean.
            28 -> state.value = value as Boolean
            else -> state.value = value as Boolean
        }
    }
}
