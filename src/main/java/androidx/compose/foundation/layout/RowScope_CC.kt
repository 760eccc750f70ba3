/*
 * Static helpers for a Compose and coroutine codebase, each standalone with no shared state. They
 * build modifiers for animating lazy grid items and for row or column weights, forward item
 * registration to LazyGridIntervalContent, and pick slide enter or exit transitions from a
 * direction value. The rest combine hash values, store new objects in a ComposerImpl's remembered
 * slot, and join strings and numbers through StringBuilder. Every helper sits in the companion
 * with @JvmStatic, so Java callers reach it as a static method on RowScope_CC and no instance is
 * needed.
 */
package androidx.compose.foundation.layout

import androidx.collection.ArrayMap
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.`AnimatedContentTransitionScopeImpl$slideIntoContainer$1`
import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.`CrossfadeKt$Crossfade$3`
import androidx.compose.animation.`EnterExitTransitionKt$expandVertically$2`
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.AnimatableKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.`SuspendAnimationKt$animate$3`
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.grid.`LazyGridScope$items$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.`ComposeUiNode$Companion$SetModifier$1`
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import coil.network.RealNetworkObserver
import coil.size.Dimension
import java.util.ArrayList
import kotlinx.coroutines.internal.ContextScope

/**
 * Holds nothing but its companion object; all behaviour comes from the static helpers below.
 */
abstract class RowScope_CC {

    companion object {
        @JvmStatic
        fun animateItem(
            itemScope: LazyGridItemScopeImpl,
            modifier: Modifier,
            fadeInSpec: SpringSpec<Float>? = AnimatableKt.spring(stiffness = 400.0f),
            placementSpec: SpringSpec<IntOffset> = AnimatableKt.spring(
                stiffness = 400.0f,
                visibilityThreshold = IntOffset(Dimension.IntOffset(1, 1))
            ),
            fadeOutSpec: SpringSpec<Float>? = AnimatableKt.spring(stiffness = 400.0f),
        ): Modifier {
            // The animation element is appended after the incoming modifier, so anything already
            // in the chain comes before it. The defaults are springs with stiffness 400, and the
            // placement spring uses an IntOffset built from 1 and 1 as its visibility threshold.
            return modifier.then(
                LazyLayoutAnimateItemElement(
                    fadeInSpec,
                    placementSpec,
                    fadeOutSpec,
                )
            )
        }

        @JvmStatic
        fun item(
            lazyGridIntervalContent: LazyGridIntervalContent,
            key: String? = null,
            span: Function1<Any?, Any?>? = null,
            contentType: Int? = null,
            composableLambdaImpl: ComposableLambdaImpl,
        ) {
            // Passes all four arguments unchanged; key, span and contentType default to null when
            // the caller omits them.
            lazyGridIntervalContent.item(
                key,
                span,
                contentType,
                composableLambdaImpl
            )
        }

        @JvmStatic
        fun items(
            lazyGridIntervalContent: LazyGridIntervalContent,
            count: Int,
            composableLambdaImpl: ComposableLambdaImpl,
        ) {
            // Only count and the content lambda come from the caller; the two nulls and the shared
            // `LazyGridScope$items$1` singleton fill the remaining arguments identically on every
            // call.
            lazyGridIntervalContent.items(
                count,
                null,
                null,
                `LazyGridScope$items$1`.INSTANCE,
                composableLambdaImpl
            )
        }

        @JvmStatic
        fun mapLinear(
            value: Float,
            startMin: Float,
            unitDistance: Float,
            middle: Float
        ): Float {
            // Shifts value by startMin, scales by unitDistance, then offsets by middle. For
            // example, value 3, startMin 1, unitDistance 2 and middle 5 give (3 - 1) * 2 + 5 = 9,
            // and value equal to startMin returns middle exactly.
            return (value - startMin) * unitDistance + middle
        }

        @JvmStatic
        fun slideIntoContainer(
            scope: AnimatedContentTransitionScopeImpl,
            towards: Int,
            animationSpec: FiniteAnimationSpec<IntOffset> =
                AnimatableKt.spring(
                    visibilityThreshold = IntOffset(Dimension.IntOffset(1, 1))
                )
        ): EnterTransitionImpl {
            // One shared size singleton feeds every branch that builds a slide lambda.
            val initialSize = `CrossfadeKt$Crossfade$3`.`INSTANCE$2`
            // Branches are tested top to bottom and the first match wins, so isLeft_gWo6LJ4 is
            // consulted before isRight_gWo6LJ4 and both before the plain equality checks. A
            // towards value matching none of them gets EnterTransitionImpl.None.
            return when {
                // This branch and the next wrap the slide lambda in the same
                // `SuspendAnimationKt$animate$3` tag 1; only the int handed to the lambda differs,
                // 0 here and 1 below.
                scope.isLeft_gWo6LJ4(towards) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    initialSize,
                    scope,
                    0
                ).let {
                    EnterTransitionImpl(
                        TransitionData(slide = Slide(`SuspendAnimationKt$animate$3`(1, it), animationSpec))
                    )
                }

                scope.isRight_gWo6LJ4(towards) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    initialSize,
                    scope,
                    1
                )
                    .let {
                        EnterTransitionImpl(
                            TransitionData(slide = Slide(`SuspendAnimationKt$animate$3`(1, it), animationSpec))
                        )
                    }

                // Reached only when both scope checks fail; towards is then compared directly with
                // 2, and with 3 in the next branch. Both branches use the
                // `EnterExitTransitionKt$expandVertically$2` wrapper with tag 4.
                CrossfadeKt.equals_impl0(towards, 2) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    initialSize,
                    scope,
                    2
                ).let {
                    EnterTransitionImpl(
                        TransitionData(slide = Slide(`EnterExitTransitionKt$expandVertically$2`(4, it), animationSpec))
                    )
                }

                CrossfadeKt.equals_impl0(towards, 3) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    initialSize,
                    scope,
                    3
                ).let {
                    EnterTransitionImpl(
                        TransitionData(slide = Slide(`EnterExitTransitionKt$expandVertically$2`(4, it), animationSpec))
                    )
                }

                else -> EnterTransitionImpl.None
            }
        }

        @JvmStatic
        fun slideOutOfContainer(
            scope: AnimatedContentTransitionScopeImpl,
            towards: Int,
            animationSpec: FiniteAnimationSpec<IntOffset> =
                AnimatableKt.spring(
                    visibilityThreshold = IntOffset(Dimension.IntOffset(1, 1))
                )
        ): ExitTransitionImpl {
            // Mirrors slideIntoContainer, but the lambda receives scope first and the size
            // singleton second, and the tags are 4 to 7 instead of 0 to 3.
            val targetSize = `CrossfadeKt$Crossfade$3`.`INSTANCE$3`
            // Same first-match order as the enter version; unmatched towards values give
            // ExitTransitionImpl.None.
            return when {
                scope.isLeft_gWo6LJ4(towards) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    scope,
                    targetSize,
                    4
                ).let {
                    // The exit wrappers use tag 2 here and tag 5 in the equality branches, where
                    // the enter version used 1 and 4; the shared spec is reused unchanged.
                    ExitTransitionImpl(
                        TransitionData(slide = Slide(`SuspendAnimationKt$animate$3`(2, it), animationSpec))
                    )
                }

                scope.isRight_gWo6LJ4(towards) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    scope,
                    targetSize,
                    5
                )
                    .let {
                        ExitTransitionImpl(
                            TransitionData(slide = Slide(`SuspendAnimationKt$animate$3`(2, it), animationSpec))
                        )
                    }

                CrossfadeKt.equals_impl0(towards, 2) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    scope,
                    targetSize,
                    6
                ).let {
                    ExitTransitionImpl(
                        TransitionData(slide = Slide(`EnterExitTransitionKt$expandVertically$2`(5, it), animationSpec))
                    )
                }

                CrossfadeKt.equals_impl0(towards, 3) -> `AnimatedContentTransitionScopeImpl$slideIntoContainer$1`(
                    scope,
                    targetSize,
                    7
                ).let {
                    ExitTransitionImpl(
                        TransitionData(slide = Slide(`EnterExitTransitionKt$expandVertically$2`(5, it), animationSpec))
                    )
                }

                else -> ExitTransitionImpl.None
            }
        }


        @JvmStatic
        fun ColumnScopeInstance.weight(
            modifier: Modifier,
            weight: Float,
        ): Modifier {
            // Zero, negative values and NaN all fail this check (NaN > 0 is false) and raise
            // IllegalArgumentException. After it, coerceAtMost turns positive infinity into
            // Float.MAX_VALUE, while a finite weight such as 2f passes through unchanged.
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            return modifier.then(
                LayoutWeightElement(
                    weight.coerceAtMost(Float.MAX_VALUE),
                    true,
                ),
            )
        }

        @JvmStatic
        fun Float.combineFloatHash(acc: Int, multiplier: Int): Int =
            (acc + this.toBits()) * multiplier

        @JvmStatic
        fun combineULongHash(acc: Int, multiplier: Int, value: Long): Int =
            (value.toULong().hashCode() + acc) * multiplier

        @JvmStatic
        fun combineTextStyleHash(acc: Int, multiplier: Int, style: TextStyle): Int =
            (style.hashCode() + acc) * multiplier

        @JvmStatic
        fun ComposerImpl.rememberMutableInteractionSource(): MutableInteractionSourceImpl {
            val source = MutableInteractionSourceImpl()
            updateRememberedValue(source)
            return source
        }

        @JvmStatic
        fun RowScopeInstance.weight(
            modifier: Modifier,
            weight: Float,
        ): Modifier {
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            return modifier.then(
                LayoutWeightElement(
                    weight.coerceAtMost(Float.MAX_VALUE),
                    true,
                ),
            )
        }

        @JvmStatic
        fun ContextScope.rememberScopedCanceller(composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller {
            // Wraps the receiver scope, stores the wrapper in the composer's remembered slot and
            // returns it, following the same pattern as rememberMutableInteractionSource.
            val canceller = CompositionScopedCoroutineScopeCanceller(this)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        @JvmStatic
        fun newClassCastException(value: Any): ClassCastException {
            // Only builds the exception, with no message; the caller must throw it.
            return ClassCastException()
        }

        @JvmStatic
        fun <E> getFromEnd(index: Int, list: ArrayList<E>): E {
            // Index 1 returns the last element. With size 5, index 2 reads position 3. Index 0
            // reads position size, and an index above size gives a negative position; both throw
            // IndexOutOfBoundsException.
            return list[list.size - index]
        }

        @JvmStatic
        fun Int.appendIntToString(string: String): String =
            StringBuilder(string).append(this).toString()

        @JvmStatic
        fun Long.appendLongAndString(string: String, stringBuilder: StringBuilder): String =
            stringBuilder.append(this).append(string).toString()

        @JvmStatic
        fun String.concatStringIntStringInt(int1: Int, string1: String, int2: Int): String =
            StringBuilder(this)
                .append(int1)
                .append(string1)
                .append(int2)
                .toString()

        @JvmStatic
        fun String.concatStringIntString(string: String, int: Int): String =
            StringBuilder(this)
                .append(int)
                .append(string)
                .toString()

        @JvmStatic
        fun String.concatThreeStrings(string1: String, string2: String): String =
            StringBuilder(this)
                .append(string1)
                .append(string2)
                .toString()

        @JvmStatic
        fun String.appendStrings(string: String, stringBuilder: StringBuilder): String =
            stringBuilder.append(this)
                .append(string)
                .toString()

        @JvmStatic
        fun StringBuilder.appendFloatChar(float: Float, char: Char): String =
            append(float)
                .append(char)
                .toString()

        @JvmStatic
        fun StringBuilder.appendIntChar(int: Int, char: Char): String =
            append(int)
                .append(char)
                .toString()

        @JvmStatic
        fun String.newStringBuilderWithInt(string: String, int: Int): StringBuilder =
            StringBuilder(this)
                .append(int)
                .append(string)

        @JvmStatic
        fun String.newStringBuilderMixed(string1: String, int1: Int, string2: String, int2: Int): StringBuilder =
            StringBuilder(this)
                .append(int1)
                .append(string1)
                .append(int2)
                .append(string2)

        @JvmStatic
        fun String.newStringBuilderConcat(string: String, string1: String): StringBuilder =
            StringBuilder(this)
                .append(string)
                .append(string1)

        @JvmStatic
        fun putTwoEntries(value1: Int, map: ArrayMap<String, Int>, key1: String, value2: Int, key2: String) {
            map[key1] = value1
            map[key2] = value2
        }

        @JvmStatic
        fun rememberAndApply(
            value: Int,
            composer: ComposerImpl,
            applyValue: Int,
            block: `ComposeUiNode$Companion$SetModifier$1`
        ) {
            // The remembered value is stored before apply runs; value and applyValue are
            // independent and may differ.
            composer.updateRememberedValue(value)
            composer.apply(applyValue, block)
        }

        @JvmStatic
        fun Long.appendColorString(string: String, stringBuilder: StringBuilder) {
            // The receiver is formatted as a Color before the string is appended. The caller's
            // builder is mutated and nothing is returned.
            stringBuilder.append(Color.toString_impl(this)).append(string)

        }

        @JvmStatic
        fun RealNetworkObserver.restoreAndSetSize(long: Long) {
            // The canvas state is restored before the new size is set, in that order.
            canvas.restore()
            this.setSize_uvyYCjk(long)
        }

    }

}
