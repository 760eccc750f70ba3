/*
 * Persists enum state changes from Compose snapshots: when the runtime compares an old and new
 * value, a difference writes the new value's enum name to preferences under a key picked by
 * classId. Equivalence itself is plain equality.
 */
package it.eltavan.rimusic.ui.items

import android.content.Context

import androidx.compose.runtime.SnapshotMutationPolicy

import io.ktor.http.getPreferences

class PreferenceMutationPolicy<T>(
    val context: Context,
    val classId: Int
) : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T): Boolean {
        // classId selects the preference key the new enum value is stored under
        val key = when (classId) {
            0 -> "colorPaletteName"
            1 -> "exoPlayerDiskDownloadCacheMaxSize"
            2 -> "thumbnailRoundness"
            3 -> "playerThumbnailSize"
            4 -> "playlistSortBy"
            5 -> "playlistSortOrder"
            6 -> "playlistSortBy"
            7 -> "playlistSortOrder"
            8 -> "playlistSortBy"
            9 -> "playlistSortOrder"
            10 -> "playlistSortBy"
            11 -> "playlistSortOrder"
            12 -> "menuStyle"
            13 -> "menuStyle"
            14 -> "menuStyle"
            15 -> "MaxTopPlaylistItems"
            16 -> "menuStyle"
            17 -> "menuStyle"
            18 -> "playlistSortBy"
            19 -> "playlistSortOrder"
            20 -> "menuStyle"
            21 -> "playlistSortBy"
            22 -> "playlistSortOrder"
            23 -> "thumbnailRoundness"
            24 -> "transitionEffect"
            25 -> "thumbnailRoundness"
            26 -> "thumbnailRoundness"
            27 -> "transitionEffect"
            // Ids above 28 or below 0, such as 29 or -1, fall through to maxSongsInQueue.
            28 -> "playerPosition"
            else -> "maxSongsInQueue"
        }
        val equivalent = a == b
        if (!equivalent) {
            // Only the incoming value b is stored, and the cast requires T to be an enum; its
            // constant name is saved, not its ordinal.
            getPreferences(context).edit().putString(key, (b as Enum<*>).name).apply()
        }
        // Equal values are reported as equivalent, so nothing is written for them.
        return equivalent
    }
}
