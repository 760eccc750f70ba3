/*
 * Implements many unrelated flow collectors in one class. Each constructor stores its inputs in
 * the three untyped fields, along with a fixed classId, and emit casts those fields back to the
 * types its branch expects. A value given to emit is either forwarded to a downstream collector,
 * written into Compose state, used to launch coroutines, or handed to one of the typed emit
 * overloads. The fields are never reassigned, so any state that changes between emissions lives in
 * the refs and state holders the caller passes in and shares with this collector. Any classId
 * without its own branch falls into the context-switching else branch.
 */
package kotlinx.coroutines.flow

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.material3.FloatingActionButtonElevationAnimatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.ProduceStateScopeImpl
import androidx.media3.exoplayer.offline.Download

import io.ktor.http.playAtIndex
import io.ktor.http.relatedPage

import it.eltavan.environment.Environment
import it.eltavan.environment.models.bodies.NextBody
import it.eltavan.kugou.KuGou
import it.eltavan.lrclib.LrcLib
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.cleanPrefix
import it.eltavan.rimusic.enums.PlayEventsType
import it.eltavan.rimusic.enums.SwipeAnimationNoThumbnail
import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.service.modern.PlayerServiceModern

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Shared flow collector; classId selects which collector body runs.
class TakeCollector(val consumed: Any?, val thisFlow: Any?, val ownershipMarker: Any?, val classId: Int) : FlowCollector<Any?> {

    /**
     * Builds the branch that drops values while the predicate holds: the BooleanRef records
     * whether the first rejected value has been seen, and after that every value passes straight
     * through.
     */
    constructor(ref: Ref.BooleanRef, collector: FlowCollector<Any?>, function: suspend (Any?) -> Boolean) :
            this(ref, collector, function, 10)

    /**
     * The ObjectRef keeps the job launched for the latest value, so each new emission can cancel
     * the previous one before starting its own.
     */
    constructor(ref: Ref.ObjectRef<Job?>, scope: CoroutineScope, function: suspend (Any?) -> Unit) :
            this(ref, scope, function, 3)

    /**
     * The ObjectRef holds the last forwarded value and must start as the NULL sentinel so that the
     * first value is never treated as a repeat.
     */
    constructor(impl: DistinctFlowImpl<Any?>, ref: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) :
            this(impl, collector, ref, 9)

    /**
     * The argument order is swapped here: the binder goes into consumed and the collector into
     * thisFlow.
     */
    constructor(collector: FlowCollector<Any?>, binder: PlayerServiceModern.Binder?, map: Map<String, Download>) :
            this(binder, collector, map, 6)

    /**
     * Resolving the thread context elements once at construction avoids recomputing them on every
     * emission; the downstream emit is stored as a function reference in thisFlow.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
            this(context, collector::emit, threadContextElements(context), 11)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every branch relies on the constructor having stored exactly the types it casts to, so a
        // mismatched classId fails with a ClassCastException.
        when (classId) {
            10 -> {
                consumed as Ref.BooleanRef
                // When the flag is already set, the predicate is not called again.
                if (consumed.element) {
                    thisFlow as FlowCollector<Any?>
                    thisFlow.emit(value)
                } else {
                    ownershipMarker as suspend (Any?) -> Boolean
                    val predicateResult = ownershipMarker(value)
                    // The first value that fails the predicate sets the flag and is itself
                    // emitted, so with the predicate "x < 3" the input 1, 2, 5, 1 yields 5, 1.
                    if (!predicateResult) {
                        consumed.element = true
                        thisFlow as FlowCollector<Any?>
                        thisFlow.emit(value)
                    }
                }

            }
            9 -> {
                consumed as DistinctFlowImpl<Any?>
                val previous = (ownershipMarker as Ref.ObjectRef<Any?>).element
                // Comparison uses the impl's equivalence check rather than identity, and the NULL
                // sentinel marks "nothing seen yet", so a real null value can still be compared
                // and deduplicated.
                if (previous !== NULL && consumed.areEquivalent(previous, value)) return
                ownershipMarker.element = value
                thisFlow as FlowCollector<Any?>
                thisFlow.emit(value)
            }
            8 -> {
                // The cast makes the call resolve statically to the Lyrics overload below instead
                // of recursing into this method.
                emit(value as Lyrics?)
            }
            7 -> {
                // Casting to Int selects the emit(page: Int) overload, which is more specific than
                // emit(Any?).
                emit((value as Int))
            }
            6 -> {
                // keeps only songs that are cached and fully downloaded
                consumed as PlayerServiceModern.Binder?
                ownershipMarker as Map<String, Download>
                val streamable = mutableListOf<SongEntity>()
                (value as List<SongEntity>).forEach {
                    // A null binder or service makes the whole chain null, which fails the == true
                    // test, so nothing is kept and an empty list is emitted.
                    if (consumed?.service?.downloadCache?.keys?.contains(it.song.id) == true) {
                        if (ownershipMarker[it.song.id]?.state == Download.STATE_COMPLETED)
                            streamable.add(it)
                    }
                }
                thisFlow as FlowCollector<Any?>
                thisFlow.emit(streamable)
            }
            5 -> {
                emit((value as List<Song>))
            }
            4 -> {
                consumed as MutableState<List<*>>
                // Back progress is only applied when the list holds more than one entry; with one
                // or zero entries the event is ignored and no state changes.
                if (consumed.value.size > 1) {
                    val progress = (value as BackEventCompat).progress
                    thisFlow as MutableState<Boolean>
                    thisFlow.value = true
                    ownershipMarker as ParcelableSnapshotMutableFloatState
                    ownershipMarker.floatValue = progress
                }
            }
            3 -> {
                consumed as Ref.ObjectRef<Job?>
                // join waits for the cancelled job to finish before the next one launches, so two
                // handlers never run at once.
                consumed.element?.let { currentJob ->
                    currentJob.cancel(AnchoredDragFinishedSignal())
                    currentJob.join()
                }
                thisFlow as CoroutineScope
                ownershipMarker as suspend (Any?) -> Unit
                // UNDISPATCHED starts the new handler immediately in the current thread until its
                // first suspension, and the job is stored so that the next emission can cancel it.
                consumed.element = thisFlow.launch(
                    start = CoroutineStart.UNDISPATCHED
                ) {
                    ownershipMarker(value)
                }
            }
            2 -> {
                value as Interaction
                consumed as MutableList<Interaction>
                // Each end event removes the start event it refers to, so the list only holds
                // interactions that are still active; other interaction types are ignored but
                // still trigger an animation.
                when (value) {
                    is HoverInteraction.Enter -> {
                        consumed.add(value)
                    }
                    is HoverInteraction.Exit -> {
                        consumed.remove(value.enter)
                    }
                    is FocusInteraction.Focus -> {
                        consumed.add(value)
                    }
                    is FocusInteraction.Unfocus -> {
                        consumed.remove(value.focus)
                    }
                    is PressInteraction.Press -> {
                        consumed.add(value)
                    }
                    is PressInteraction.Release -> {
                        consumed.remove(value.press)
                    }
                    is PressInteraction.Cancel -> {
                        consumed.remove(value.press)
                    }
                }
                // The most recent active interaction drives the elevation; null means none is
                // active, for example after a press is released.
                val newInteraction = consumed.lastOrNull()

                ownershipMarker as FloatingActionButtonElevationAnimatable
                thisFlow as CoroutineScope
                thisFlow.launch {
                    ownershipMarker.animateElevation(targetInteraction = newInteraction)
                }
            }
            1 -> {
                value as Boolean
                // A false input always yields false; for true the result comes from the predicate
                // currently held in the state, applied to the transition's current and target
                // states.
                val booleanValue = if (value) {
                    val predicate = (ownershipMarker as MutableState<(Any?, Any?) -> Boolean>).value
                    thisFlow as Transition<Any?>
                    predicate(thisFlow.currentState, thisFlow.targetState)
                } else false
                consumed as ProduceStateScopeImpl<Boolean>
                consumed.value = booleanValue
            }
            0 -> {
                consumed as Ref.IntRef
                consumed.element++
                thisFlow as FlowCollector<Any?>
                // The counter is incremented before the check, so only the first value is
                // forwarded (count 1 < 2), and the second value (count 2) goes to emitAbort.
                if (consumed.element < 2 /* limit */) {
                    thisFlow.emit(value)
                } else {
                    emitAbort(thisFlow, value, ownershipMarker!!)
                }
            }

            else -> {
                consumed as CoroutineContext
                thisFlow as suspend (Any?) -> Unit
                // Runs the downstream emit in the stored context without dispatching, restoring
                // the thread context elements around the call.
                withContextUndispatched(consumed, value, ownershipMarker!!, thisFlow)
            }
        }
    }

    /**
     * Picks one song from the list and loads its related page into thisFlow, skipping the network
     * call when that song is already shown and a result exists.
     */
    suspend fun emit(value: List<Song>) {
        consumed as MutableState<PlayEventsType>
        val song = if (
            consumed.value == PlayEventsType.LastPlayed
        )
            value.firstOrNull()
        else {
            value.shuffled().firstOrNull()
        }
        thisFlow as MutableState<Result<Any?>?>
        // The fetch is skipped only when a result is present and the stored song has the same id;
        // for example, a null result always forces a fetch, even for the same song.
        if (
            !(thisFlow.value == null ||
                    (ownershipMarker as MutableState<Song?>).value?.id != song?.id)
        ) {
            (ownershipMarker as MutableState<Song?>).value = song
            return
        }

        // An empty list gives a null song, so the related page is requested for this fixed id
        // instead.
        val songId = song?.id ?: "HZnNt9nnEhw"
        thisFlow.value = Environment.relatedPage(
            NextBody(videoId = songId)
        )

        (ownershipMarker as MutableState<Song?>).value = song
    }

    /**
     * Fetches synced lyrics for the song in ownershipMarker and stores them, keeping any existing
     * fixed lyrics.
     */
    suspend fun emit(value: Lyrics?) {
        consumed as CoroutineScope
        ownershipMarker as SongEntity
        thisFlow as ParcelableSnapshotMutableState<String?>

        // Existing synced lyrics end the work early; otherwise the displayed value is cleared to
        // null before the lookup.
        if (value?.synced != null) return
        thisFlow.value = null

        // Errors thrown during either lookup are swallowed here, so a failed fetch leaves the
        // state at null and the database unchanged.
        runCatching {
            val song = ownershipMarker.song
            LrcLib.lyrics(
                artist = song.artistsText.orEmpty(),
                title = song.title.cleanPrefix(),
                duration = song.durationText.orEmpty().durationTextToMillis().milliseconds,
                album = ownershipMarker.albumTitle
            )?.onSuccess { lyrics ->
                Database.upsert(
                    Lyrics(
                        songId = ownershipMarker.asMediaItem.mediaId,
                        fixed = value?.fixed,
                        synced = lyrics?.text.orEmpty()
                    )
                )
            }?.onFailure {
                // falls back to KuGou when LrcLib fails
                runCatching {
                    // KuGou takes the duration in whole seconds, so a duration text of 3:25
                    // becomes 205000 ms and then 205.
                    KuGou.lyrics(
                        artist = song.artistsText.orEmpty(),
                        title = song.title.cleanPrefix(),
                        duration = song.durationText.orEmpty().durationTextToMillis() / 1000
                    )?.onSuccess { lyrics ->
                        Database.upsert(
                            Lyrics(
                                songId = ownershipMarker.asMediaItem.mediaId,
                                fixed = value?.fixed,
                                synced = lyrics?.value.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Moves the player to a newly selected page, waiting first unless the swipe animation is Fade.
     */
    suspend fun emit(page: Int) {
        consumed as Ref.IntRef
        thisFlow as PlayerServiceModern.Binder
        ownershipMarker as MutableState<SwipeAnimationNoThumbnail>
        // Repeated emissions of the last handled page do nothing, not even the delay.
        if (consumed.element == page) return

        // A 400 ms delay applies to every non-Fade animation.
        delay(if (ownershipMarker.value == SwipeAnimationNoThumbnail.Fade) 0L else 400L)
        if (page != thisFlow.player.currentMediaItemIndex)
            thisFlow.player.playAtIndex(page)

        // The page is recorded even when the player was already at that index, so a later repeat
        // of it is skipped.
        consumed.element = page
    }
}
