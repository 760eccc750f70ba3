package it.eltavan.rimusic.service.modern

import androidx.media3.exoplayer.ExoPlayer

/** The player service: it owns the player, and screens reach it through its binder. */
class PlayerServiceModern(val player: ExoPlayer = ExoPlayer()) {
    val binder = Binder()

    inner class Binder {
        val service: PlayerServiceModern get() = this@PlayerServiceModern
    }
}
