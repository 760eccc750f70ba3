/*
 * Captures the arguments of four different composable calls and replays one of them when invoked
 * with a composer and change mask. Each constructor fixes classId and spreads its arguments over
 * five slots, and invoke casts the slots back for the matching target. fifth is typed Function<*>
 * because it holds a function for every id: a Float handler, an action or a ComposableLambdaImpl,
 * depending on classId.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.MediaItem
import androidx.navigation.NavHostController

import io.ktor.http.URLBuilderKt
import io.ktor.http.URLUtilsKt

import it.eltavan.innertube.Innertube.AlbumItem
import it.eltavan.piped.PipedKt
import it.eltavan.rimusic.service.modern.PlayerServiceModern.Binder

class DialogRenderLambda : Function2<Any?, Any?, Any?> {

    // selects which of the merged lambda bodies runs
    val classId:Int
    val first:Any?
    val fourth:Any?
    val second:Any?
    val third:Any?
    val fifth:Function<*>
    val flags:Int
    
    /**
     * Every body needs a ComposerImpl and sets bit 0 of the stored flags before
     * updateChangedFlags, so stored flags 2 reach the target as 3.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (this.classId) {
        0 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            // The casts to Function0 and Function1<Float, Unit> are checked at runtime only as
            // Function0 and Function1, so a handler with a different parameter type fails later,
            // inside the dialog, not here.
            PipedKt.PlaybackParamsDialog(
                first as Function0<Unit>,
                second as Function1<Float, Unit>,
                third as Function1<Float, Unit>,
                fourth as Function1<Float, Unit>,
                fifth as Function1<Float, Unit>,
                composer,
                updateChangedFlags
            )
            Unit
        }

        1 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val albumItem = (second as AlbumItem)
            // fifth must be a ComposableLambdaImpl for this body, which the classId 1 constructor
            // ensures through its parameter type.
            val content = (fifth as ComposableLambdaImpl)
            URLUtilsKt.SwipeableAlbumItem(
                albumItem,
                first as Function0<Unit>,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                content,
                composer,
                updateChangedFlags
            )
            Unit
        }

        2 -> {
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val navHostController = (second as NavHostController)
            // Binder is cast as non-null, matching the non-null binder parameter of the classId 2
            // constructor.
            val binder = (third as Binder)
            val mediaItem = (fourth as MediaItem)
            val firstAction = (first as Function0<Unit>)
            val secondAction = (fifth as Function0<Unit>)
            URLBuilderKt.AddToPlaylistPlayerMenu(
                navHostController,
                binder,
                mediaItem,
                firstAction,
                secondAction,
                composer,
                updateChangedFlags
            )
            Unit
        }

        else -> {
            // Reached only with classId 3, since no constructor sets a value above 3.
            val composer = composer as ComposerImpl
            val changed = changed as Int
            val updateChangedFlags = updateChangedFlags(this.flags or 1)
            val content = (fifth as ComposableLambdaImpl)
            // The TextFieldValue comes from fourth but is passed second, ahead of its change
            // handler from second.
            URLBuilderKt.OnlineSearch(
                first as NavHostController,
                fourth as TextFieldValue,
                second as Function1<TextFieldValue, Unit>,
                third as Function1<String, Unit>,
                content,
                composer,
                updateChangedFlags
            )
            Unit
        }
    }

    /**
     * Declared first but fixes classId 3. navController is stored in first, unlike the classId 2
     * constructor, which keeps its controller in second.
     */
    constructor(navController: NavHostController, textFieldValue:TextFieldValue, onTextFieldValueChange: Function1<*, *>, textHandler: Function1<*, *>, composableLambdaImpl: ComposableLambdaImpl, flags : Int ) {
        this.classId = 3
        this.first = navController
        this.fourth = textFieldValue
        this.second = onTextFieldValueChange
        this.third = textHandler
        this.fifth = composableLambdaImpl
        this.flags = flags
    }

    constructor(navHostController: NavHostController, binder: Binder, mediaItem: MediaItem, firstAction: Function0<*>, secondAction: Function0<*>, flags: Int) {
        this.classId = 2
        this.second = navHostController
        this.third = binder
        this.fourth = mediaItem
        this.first = firstAction
        this.fifth = secondAction
        this.flags = flags
    }

    /**
     * firstAction goes to first while the album item takes second, so SwipeableAlbumItem receives
     * the item before the three actions.
     */
    constructor(albumItem: AlbumItem, firstAction: Function0<Unit>, secondAction: Function0<Unit>, thirdAction: Function0<Unit>, composableLambdaImpl: ComposableLambdaImpl, flags: Int) {
        this.classId = 1
        this.second = albumItem
        this.first = firstAction
        this.third = secondAction
        this.fourth = thirdAction
        this.fifth = composableLambdaImpl
        this.flags = flags
    }

    constructor(action: Function0<*>, firstHandler: Function1<*, *>, secondHandler: Function1<*, *>, thirdHandler: Function1<*, *>, fourthHandler: Function1<*, *>, flags: Int) {
        this.classId = 0
        this.first = action
        this.second = firstHandler
        this.third = secondHandler
        this.fourth = thirdHandler
        this.fifth = fourthHandler
        this.flags = flags
    }
}
