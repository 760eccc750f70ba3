// Stand-in for media3's MediaItem, an Android-only library that no JVM jar serves: an item known by
// its media id, kept through a Bundle as the queue's blob needs.
package androidx.media3.common

import android.os.Bundle

data class MediaItem(val mediaId: String) {
    fun toBundle(): Bundle = Bundle().apply { putString(FIELD_MEDIA_ID, mediaId) }

    companion object {
        private const val FIELD_MEDIA_ID = "mediaId"

        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaItem = MediaItem(bundle.getString(FIELD_MEDIA_ID) ?: "")
    }
}
