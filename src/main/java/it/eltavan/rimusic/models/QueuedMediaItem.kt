package it.eltavan.rimusic.models

import androidx.media3.common.MediaItem

// An item of the saved player queue; the media item is stored as a marshalled Bundle.
data class QueuedMediaItem(val id: Long, val mediaItem: MediaItem, val position: Long?)
