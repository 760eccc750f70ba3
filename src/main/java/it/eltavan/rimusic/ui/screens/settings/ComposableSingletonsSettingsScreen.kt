/*
 * Exposes composable lambdas that each call one shared instance: lambdas 1, 3, 4 and 5 reach ids
 * 0, 5, 6 and 7 of ComposableSingletonsSettingsScreenLambda1, which all render nothing.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.runtime.Composable

object ComposableSingletonsSettingsScreen {
    private val lambda1: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.Companion.instance0()
    }
    /**
     * The only lambda here that delegates to DataSettingsLambda13_6 instead of the local class.
     */
    val lambda2: @Composable () -> Unit = {
        DataSettingsLambda13_6.Companion.instance24()
    }
    val lambda3: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.Companion.instance5()
    }
    private val lambda4: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.Companion.instance6()
    }
    val lambda5: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.Companion.instance7()
    }
}
