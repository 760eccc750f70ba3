package it.eltavan.rimusic.ui.components.themed

/**
 * first always runs before second. For any callbackType other than 27, first must be non-null or
 * invoke throws.
 */
class ChainedCallbackAction(private val first: (() -> Unit)?, private val second: () -> Unit, private val callbackType: Int): Function0<Unit> {
    override fun invoke() {
        when (callbackType) {
            // only this variant tolerates a missing first callback
            27 -> { first?.invoke(); second() }
            else -> { first!!.invoke(); second() }
        }
    }
}
