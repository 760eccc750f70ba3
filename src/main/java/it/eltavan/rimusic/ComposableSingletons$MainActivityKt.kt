package it.eltavan.rimusic

import androidx.compose.runtime.Composable

// The contents of MainActivity's surfaces: lambda_1, lambda_3 and lambda_5 compose ids 0, 2 and 4.
object `ComposableSingletons$MainActivityKt` {
    val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsMainActivityLambda1.instance0()
    }
    val lambda_3: @Composable () -> Unit = {
        ComposableSingletonsMainActivityLambda1.instance2()
    }
    val lambda_5: @Composable () -> Unit = {
        ComposableSingletonsMainActivityLambda1.instance4()
    }
}
