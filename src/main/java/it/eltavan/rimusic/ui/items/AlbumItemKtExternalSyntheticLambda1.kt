/*
 * Bundles many small one-argument functions into one class, and the classId given at construction
 * picks which one invoke runs. The branches fall into a few groups: reading an Innertube.Info
 * name, returning a constant, adding an endlessly repeating marquee to a Modifier, building a
 * horizontal slide transition, logging a failed image load through Timber, and marking a
 * navigation argument as a string. Each branch casts obj to the type it expects, so passing the
 * wrong kind of value for a classId throws ClassCastException.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import coil.compose.AsyncImagePainter
import it.eltavan.innertube.Innertube
import timber.log.Timber

/**
 * classId stays fixed for the life of the instance. Values 0 to 28 each have a branch, and any
 * other value, negatives included, runs the navigation-argument case.
 */
class AlbumItemKtExternalSyntheticLambda1(val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            // Gives the Info's name, or an empty string when name is null, so the result is never
            // null. classId 22 does the same.
            0 -> {
                val name = (obj as Innertube.Info<*>).name
                return name ?: ""
            }
            // Ignores obj and always answers true.
            1 -> return true
            // Int.MAX_VALUE iterations keeps the marquee scrolling for as long as it is shown.
            // classIds 8 to 16, 19 to 21 and 23 to 25 make the same call.
            2 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            // A true target state slides content to the Left and a false one to the Right, each
            // over a 400 ms tween. classIds 4, 6 and 7 build the same transform.
            3 -> {
                val animatedContent = obj as AnimatedContentTransitionScopeImpl<*>
                val tween: TweenSpec<IntOffset> = tween(400)
                // targetState must be a Boolean here, or this cast throws.
                val direction = if (animatedContent.targetState as Boolean) {
                    AnimatedContentTransitionScope.SlideDirection.Left
                } else {
                    AnimatedContentTransitionScope.SlideDirection.Right
                }
                // Incoming and outgoing content share one direction and one spec, so they move
                // across the container together.
                return animatedContent.slideIntoContainer(direction, tween) togetherWith animatedContent.slideOutOfContainer(direction, tween)
            }
            4 -> {
                val animatedContent = obj as AnimatedContentTransitionScopeImpl<*>
                val tween: TweenSpec<IntOffset> = tween(400)
                val direction = if (animatedContent.targetState as Boolean) {
                    AnimatedContentTransitionScope.SlideDirection.Left
                } else {
                    AnimatedContentTransitionScope.SlideDirection.Right
                }
                return animatedContent.slideIntoContainer(direction, tween) togetherWith animatedContent.slideOutOfContainer(direction, tween)
            }
            // Returns Unit without reading obj, which makes it a no-op callback.
            5 -> return Unit
            6 -> {
                val animatedContent = obj as AnimatedContentTransitionScopeImpl<*>
                val tween: TweenSpec<IntOffset> = tween(400)
                val direction = if (animatedContent.targetState as Boolean) {
                    AnimatedContentTransitionScope.SlideDirection.Left
                } else {
                    AnimatedContentTransitionScope.SlideDirection.Right
                }
                return animatedContent.slideIntoContainer(direction, tween) togetherWith animatedContent.slideOutOfContainer(direction, tween)
            }
            7 -> {
                val animatedContent = obj as AnimatedContentTransitionScopeImpl<*>
                val tween: TweenSpec<IntOffset> = tween(400)
                val direction = if (animatedContent.targetState as Boolean) {
                    AnimatedContentTransitionScope.SlideDirection.Left
                } else {
                    AnimatedContentTransitionScope.SlideDirection.Right
                }
                return animatedContent.slideIntoContainer(direction, tween) togetherWith animatedContent.slideOutOfContainer(direction, tween)
            }
            8 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            9 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            10 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            11 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            12 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            13 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            14 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            15 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            16 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            17 -> {
                // Logs the throwable's full stack trace at error level. classId 18 does the same
                // with its own message prefix, so the two failures stay distinct in the log.
                val error = obj as AsyncImagePainter.State.Error
                Timber.e("Failed AsyncImage in PlaylistItem " + error.result.throwable.stackTraceToString())
                return Unit
            }
            18 -> {
                val error = obj as AsyncImagePainter.State.Error
                Timber.e("Failed AsyncImage 1 in PlaylistItem " + error.result.throwable.stackTraceToString())
                return Unit
            }
            19 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            20 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            21 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            22 -> {
                val name = (obj as Innertube.Info<*>).name
                return name ?: ""
            }
            23 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            24 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            25 -> return (obj as Modifier).basicMarquee(iterations = Int.MAX_VALUE)
            26 -> {
                // classIds 27 and 28 and the else branch set the same NavType.StringType.
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavType.StringType
                return Unit
            }
            27 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavType.StringType
                return Unit
            }
            28 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavType.StringType
                return Unit
            }
            else -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavType.StringType
                return Unit
            }
        }
    }
}
