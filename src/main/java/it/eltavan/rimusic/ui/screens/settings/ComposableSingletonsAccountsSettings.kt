/*
 * Exposes composable lambdas that each invoke the shared ComposableSingletonsSettingsScreenLambda1
 * instance of the same number; ids 2 and 4 use lambdas 1 and 3 as Surface content.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.runtime.Composable

object ComposableSingletonsAccountsSettings {
    val lambda1: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.instance1()
    }
    val lambda2: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.instance2()
    }
    val lambda3: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.instance3()
    }
    val lambda4: @Composable () -> Unit = {
        ComposableSingletonsSettingsScreenLambda1.instance4()
    }
}
