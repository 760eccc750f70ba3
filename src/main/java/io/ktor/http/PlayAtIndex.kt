package io.ktor.http

import androidx.media3.exoplayer.ExoPlayer

/** Plays the queue's item at that index from its start. */
fun ExoPlayer.playAtIndex(index: Int) {
    seekToDefaultPosition(index)
    play()
}
