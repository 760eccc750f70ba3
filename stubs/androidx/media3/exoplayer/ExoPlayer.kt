// Stand-in for media3's ExoPlayer, a device's player that no JVM jar serves: it plays no sound, and
// keeps the queue of MediaItems, the current index and whether it plays.
package androidx.media3.exoplayer

import androidx.media3.common.MediaItem

class ExoPlayer(mediaItems: List<MediaItem> = emptyList()) {
    private val mediaItems = mediaItems.toMutableList()

    var currentMediaItemIndex = 0
        private set

    var isPlaying = false
        private set

    val mediaItemCount: Int get() = mediaItems.size

    fun getMediaItemAt(index: Int): MediaItem = mediaItems[index]

    // The item after a removed current one takes its place; removing the last one steps back.
    fun removeMediaItem(index: Int) {
        mediaItems.removeAt(index)
        if (index < currentMediaItemIndex || currentMediaItemIndex == mediaItems.size)
            currentMediaItemIndex = maxOf(currentMediaItemIndex - 1, 0)
    }

    fun seekToDefaultPosition(mediaItemIndex: Int) {
        if (mediaItemIndex !in mediaItems.indices) throw IndexOutOfBoundsException("No item at $mediaItemIndex")
        currentMediaItemIndex = mediaItemIndex
    }

    fun play() {
        isPlaying = mediaItems.isNotEmpty()
    }
}
