/*
 * Bundles the arguments of six different composable calls into one Function2, so any of them can
 * be invoked later with a composer and change mask. invoke picks a body by classId, casts the six
 * generic slots back to the types that body needs, and forwards them with the composer and
 * adjusted flags to one target function. The typed constructors fix classId to 2 through 5 and
 * place each argument in the slot its body reads. Bodies 0 and 1 are reached only through the
 * general constructor that takes classId directly, so slot meaning depends entirely on the classId
 * given.
 */
package it.eltavan.rimusic.ui.components.themed

import android.content.res.Resources

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController

import com.google.crypto.tink.subtle.Hex

import io.ktor.websocket.UtilsKt

import it.eltavan.piped.PipedKt
import it.eltavan.rimusic.Dependencies
import it.eltavan.rimusic.extensions.games.pacman.GameViewModel
import it.eltavan.rimusic.extensions.games.pacman.models.DialogState
import it.eltavan.rimusic.extensions.games.pacman.models.EnemyMovementModel
import it.eltavan.rimusic.extensions.games.pacman.models.GameStatsModel
import it.eltavan.rimusic.extensions.games.pacman.models.PacFood
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.Song

class DialogDelegateLambda : Function2<Any?, Any?, Any?> {

    // selects which of the merged lambda bodies runs
    val classId:Int
    /**
     * Which slot holds what differs by classId. For example, first is an action in every body
     * except 1, where it is the GameViewModel.
     */
    val third:Any?
    val fourth:Any?
    val fifth:Any?
    val second:Any?
    val sixth:Any?
    val first:Any?
    val flags:Int

    /**
     * Every body casts composer to ComposerImpl, so any other composer type throws before the
     * target is called. The target receives flags derived from the stored value, not from the
     * changed argument.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (this.classId) {
        0 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            // Stored flags 4 become 4 or 1 = 5. Flags that already have bit 0 set, such as 7, stay
            // 7.
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val action = (first as Function0<Unit>)
            val firstCallback = (second as Function1<String, Unit>)
            val secondCallback = (third as Function1<String, Unit>)
            val thirdCallback = (fourth as Function1<Float, Unit>)
            val fourthCallback = (fifth as Function1<Boolean, Unit>)
            val fifthCallback = (sixth as Function1<Float, Unit>)
            // ThumbnailOffsetDialog receives first and then second through sixth in order, so a
            // caller of the general constructor must supply the callbacks in that order.
            PipedKt.ThumbnailOffsetDialog(
                action,
                firstCallback,
                secondCallback,
                thirdCallback,
                fourthCallback,
                fifthCallback,
                composer,
                updateChangedFlags
            )
            Unit
        }

        1 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            // Body 1 expects all six slots to hold these game objects in this exact order. A
            // mismatch surfaces as a ClassCastException at the first wrong cast.
            val gameViewModel = (first as GameViewModel)
            val pacFood = (second as PacFood)
            val enemyMovementModel = (third as EnemyMovementModel)
            val resources = (fourth as Resources)
            val dialogState = (fifth as DialogState)
            val gameStatsModel = (sixth as GameStatsModel)
            Hex.GameBorder(
                gameViewModel,
                pacFood,
                enemyMovementModel,
                resources,
                dialogState,
                gameStatsModel,
                composer,
                updateChangedFlags
            )
            Unit
        }

        2 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            // sixth is cast to Int?, so a null integer is allowed here, unlike the non-null casts
            // in the other bodies.
            val transitionState = (third as MutableTransitionState<Boolean>)
            val integer = (sixth as Int?)
            val action = (first as Function0<Unit>)
            UtilsKt.FloatingActions(
                transitionState,
                fourth as WindowInsets,
                fifth as Modifier,
                second as Function1<Boolean, Unit>,
                integer,
                action,
                composer,
                updateChangedFlags
            )
            Unit
        }

        3 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val navHostController = (fourth as NavHostController)
            val action = (first as Function0<Unit>)
            val songHandler = (fifth as Function2<Song, Int, Unit>)
            val resultHandler = (second as ((Result<List<Playlist>?>?) -> Unit))
            // A MediaItem must be present at invoke. The classId 3 constructor accepts null, but
            // this cast throws on it.
            val mediaItem = (sixth as MediaItem)
            val flagHandler = (third as ((Boolean) -> Unit))
            Dependencies.AddToPlaylistItemMenu(
                navHostController,
                action,
                songHandler,
                resultHandler,
                mediaItem,
                flagHandler,
                composer,
                updateChangedFlags
            )
            Unit
        }

        4 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val text = (third as String)
            // Both content slots must hold ComposableLambdaImpl instances, and a plain lambda
            // fails this cast.
            val firstContent = (fourth as ComposableLambdaImpl)
            val secondContent = (fifth as ComposableLambdaImpl)
            val firstAction = (first as Function0<Unit>)
            val secondAction = (sixth as Function0<Unit>)
            Dependencies.ArtistLocalSongs(
                second as NavHostController,
                text,
                firstContent,
                secondContent,
                firstAction,
                secondAction,
                composer,
                updateChangedFlags
            )
            Unit
        }

        else -> {
            // Taken for classId 5 and for any value outside 0 to 4, including negative ones.
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val text = (sixth as String)
            val textHandler = (third as Function1<String, Unit>)
            val action = (first as Function0<Unit>)
            Hex.SearchScreen(
                fourth as NavHostController,
                fifth as Function2<Boolean, Int, Unit>,
                text,
                second as Function1<Any?, Unit>,
                textHandler,
                action,
                composer,
                updateChangedFlags
            )
            Unit
        }
    }

    /**
     * Stores classId as given, without a range check. An id above 4 silently selects the
     * SearchScreen body.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        sixthArg: Any?,
        flags: Int,
        classId: Int
    ) {
        this.classId = classId
        this.first = firstArg
        this.second = secondArg
        this.third = thirdArg
        this.fourth = fourthArg
        this.fifth = fifthArg
        this.sixth = sixthArg
        this.flags = flags
    }

    /**
     * Fixes classId 2. flagHandler goes to second and action to first, the slots body 2 reads for
     * the Boolean callback and the trailing action.
     */
    constructor(
        transitionState: MutableTransitionState<Boolean>,
        windowInsets: WindowInsets,
        modifier: Modifier,
        flagHandler: Function1<*, *>,
        integer: Int?,
        action: Function0<*>,
        flags: Int
    ) {
        this.classId = 2
        this.third = transitionState
        this.fourth = windowInsets
        this.fifth = modifier
        this.second = flagHandler
        this.sixth = integer
        this.first = action
        this.flags = flags
    }

    /**
     * Fixes classId 3 with the controller in fourth, the action in first and the song handler in
     * fifth. These match the first three arguments body 3 passes to AddToPlaylistItemMenu.
     */
    constructor(
        navHostController: NavHostController,
        action: Function0<*>,
        songHandler: Function2<*, *, *>,
        resultHandler: Function1<*, *>,
        mediaItem: MediaItem?,
        flagHandler: Function1<*, *>,
        flags: Int
    ) {
        this.classId = 3
        this.fourth = navHostController
        this.first = action
        this.fifth = songHandler
        this.second = resultHandler
        this.sixth = mediaItem
        this.third = flagHandler
        this.flags = flags
    }

    /**
     * Fixes classId 4. The two ComposableLambdaImpl arguments go to fourth and fifth, and the
     * second action goes to sixth.
     */
    constructor(
        navHostController: NavHostController,
        text: String,
        firstContent: ComposableLambdaImpl,
        secondContent: ComposableLambdaImpl,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        flags: Int
    ) {
        this.classId = 4
        this.second = navHostController
        this.third = text
        this.fourth = firstContent
        this.fifth = secondContent
        this.first = firstAction
        this.sixth = secondAction
        this.flags = flags
    }

    /**
     * Fixes classId 5. filterHandler lands in second and is cast to Function1<Any?, Unit> at
     * invoke, so its parameter type is never checked at runtime.
     */
    constructor(
        navHostController: NavHostController,
        function2: Function2<*, *, *>,
        text: String,
        filterHandler: Function1<*, *>,
        textHandler: Function1<*, *>,
        action: Function0<*>,
        flags: Int
    ) {
        this.classId = 5
        this.fourth = navHostController
        this.fifth = function2
        this.sixth = text
        this.second = filterHandler
        this.third = textHandler
        this.first = action
        this.flags = flags
    }
}
