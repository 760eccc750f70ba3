/*
 * Implements one Function1 whose behaviour is fixed at construction by an integer tag: each branch
 * casts the invoke argument and the two captured values to the types it expects, then runs one
 * small action. The branches cover HTTP request and TLS setup, Room/SQLite writes and queries on
 * an open connection, player-service like and notification handling, Compose state updates for
 * search, navigation and menus, and coroutine, mutex and XML namespace helpers. No state is kept
 * between calls apart from the captured values. If a tag is paired with captured values of the
 * wrong types, the cast in that branch throws ClassCastException. Most branches return Unit; the
 * others return a row id, a changed-row count, an Int, a Boolean or a newly built object.
 */
package it.eltavan.piped

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.`BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.app.`ActivityRecreator$1`
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.util.`Util$$ExternalSyntheticLambda10`
import androidx.navigation.NavHostController
import androidx.room.RoomRawQuery
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.`JobListenableFuture$1`
import coil.disk.`DiskLruCache$$ExternalSyntheticLambda0`
import com.google.crypto.tink.shaded.protobuf.Utf8
import io.ktor.client.engine.cio.Endpoint
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`
import io.ktor.http.asMediaItem
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.tls.TLSConfigBuilder
import it.eltavan.innertube.Innertube
import it.eltavan.rimusic.Database
import it.eltavan.rimusic.Database_Impl
import it.eltavan.rimusic.enums.NavRoutes
import it.eltavan.rimusic.enums.TopPlaylistPeriod
import it.eltavan.rimusic.models.Artist
import it.eltavan.rimusic.models.Event
import it.eltavan.rimusic.models.Format
import it.eltavan.rimusic.models.Lyrics
import it.eltavan.rimusic.models.Playlist
import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.models.SongEntity
import it.eltavan.rimusic.models.SongPlaylistMap
import it.eltavan.rimusic.service.MyDownloadHelper
import it.eltavan.rimusic.service.PlayerService
import it.eltavan.rimusic.ui.components.MenuState
import it.eltavan.rimusic.ui.components.themed.Search
import it.eltavan.rimusic.ui.screens.AppNavigationLambda6
import it.eltavan.rimusic.ui.screens.album.AlbumScreenItemsPage
import it.eltavan.rimusic.ui.screens.home.HomeQuickPicksItems
import it.eltavan.rimusic.ui.screens.home.HomeSongsModernSortedBy
import it.eltavan.rimusic.ui.screens.settings.SliderSettingsManualEnterDialog
import it.eltavan.rimusic.utils.AlbumVersionFromVideo
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl
import me.bradalia.piped.response.PlayerResponse
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import nl.adaptivity.xmlutil.core.impl.NamespaceHolder
import okhttp3.OkHttpClient
import okhttp3.internal.cache.`DiskLruCache$Editor$newSink$1$1`

/**
 * Shared function object; [classId] selects which captured body runs,
 * [target] and [argument] are the two captured values.
 */
class PipedPlaylistsLambda3(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
    @JvmField val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes the string argument first and reorders it into the primary constructor's order; it
     * adds no other behaviour.
     */
    constructor(argument: String?, target: Any?, classId: Int) : this(target, classId, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any tag outside 0 to 28 falls through to the final else branch, which does the namespace
        // comparison.
        return when (classId) {
            0 -> {
                // Turns the request into a POST whose body is a two-entry map, for example a
                // playlist UUID and "Mix" give playlistId set to the UUID's string form and
                // newName set to "Mix".
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.Post
                val body = mapOf<String, String>(
                    "playlistId" to (target as UUID).toString(),
                    "newName" to (argument as String)
                )
                builder.setBody(body)
                Unit
            }
            1 -> {
                val builder = arg as TLSConfigBuilder
                // Copies the endpoint's HTTPS settings into the TLS builder; certificates are
                // appended with addAll, so any certificates already in the builder stay.
                val https = (target as Endpoint).config.https
                builder.certificates.addAll(https.certificates)
                builder.cipherSuites = https.cipherSuites
                builder.serverName = https.serverName
                // Fall back to the host name of the socket address when no server name is configured
                builder.serverName = https.serverName ?: (argument as InetSocketAddress).address.hostName
                Unit
            }
            2 -> {
                val builder = arg as OkHttpClient.Builder
                (target as (OkHttpClient.Builder) -> Unit)(builder)
                (argument as `DiskLruCache$$ExternalSyntheticLambda0`).invoke(builder)
                Unit
            }
            3 -> {
                val headers = arg as HeadersBuilder
                (target as HttpResponse).headers.forEach(`URLParserKt$$ExternalSyntheticLambda0`(4, headers))
                val encodings = argument as ArrayList<String>
                val remaining = encodings.filter { !encodings.contains(it) }
                if (remaining.isNotEmpty()) {
                    headers.append(HttpHeaders.ContentEncoding, remaining.joinToString(","))
                }
                Unit
            }
            4 -> {
                val buffer = arg as ByteBuffer
                // Follows the ReadableByteChannel contract: the result is the number of bytes
                // read, 0 if none, or -1 at end of stream, and it goes into the IntRef so the
                // caller sees it.
                val read = (argument as ReadableByteChannel).read(buffer)
                (target as Ref.IntRef).element = read
                Unit
            }
            // Returns a newly constructed object built from the context and string, not Unit.
            5 -> `BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`(target as Context, argument as String)
            6 -> {
                // Inserts the song-playlist link and returns the id produced by the insert
                // adapter.
                val connection = arg as SQLiteConnection
                (target as Database_Impl).__insertAdapterOfSongPlaylistMap
                    .insertAndReturnId(connection, argument as SongPlaylistMap)
            }
            7 -> {
                val songId = argument as String
                val connection = arg as SQLiteConnection
                // A null likedAt is bound as SQL NULL, which clears the like; parameter indexes
                // start at 1.
                val statement = connection.prepare("UPDATE Song SET likedAt = ? WHERE id = ?")
                val likedAt = target as Long?
                try {
                    if (likedAt == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, likedAt)
                    }
                    statement.bindText(2, songId)
                    statement.step()
                    // Returns the number of rows the update changed, 0 when no song has that id;
                    // the finally block closes the statement even if binding or stepping throws.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            8 -> {
                val connection = arg as SQLiteConnection
                (target as Database_Impl).__upsertAdapterOfLyrics.upsert(connection, argument as Lyrics)
                Unit
            }
            9 -> {
                val connection = arg as SQLiteConnection
                (target as Database_Impl).__insertAdapterOfEvent.insert(connection, argument as Event)
                Unit
            }
            10 -> {
                val query = target as RoomRawQuery
                val connection = arg as SQLiteConnection
                // Prepares the raw SQL string, and the query's binding function then fills its
                // parameters before stepping.
                val statement = connection.prepare(argument as String)
                try {
                    (query.bindingFunction as `JobListenableFuture$1`).invoke(statement)
                    // Returns the first column of the first row as an Int, or 0 when the query
                    // yields no row; toInt keeps only the low 32 bits of a larger Long.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val database = arg as Database
                val songId = argument as String
                // Skips the format write when songExist reports zero, so no format row is written
                // for an unknown id.
                if (database.songExist(songId) > 0) {
                    // The stream may be null; then every Format field except the song id is null.
                    val stream = target as PlayerResponse.AudioStream?
                    database.upsert(
                        Format(
                            songId,
                            stream?.itag?.toInt(),
                            stream?.mimeType,
                            stream?.bitrate?.toLong(),
                            stream?.contentLength?.toLong()
                        )
                    )
                }
                Unit
            }
            12 -> {
                val database = arg as Database
                val item = target as MediaItem
                // A song counts as liked only when getLikedAt is neither -1 nor null; for example
                // 5 triggers autoDownload, while -1 or null removes the download.
                val notLiked = listOf(-1L, null).contains(database.getLikedAt(item.mediaId))
                val context = argument as Context
                if (!notLiked) {
                    MyDownloadHelper.autoDownload(context, item)
                } else {
                    MyDownloadHelper.removeDownload(context, item)
                }
                Unit
            }
            13 -> {
                val bitmap = arg as Bitmap
                val service = target as PlayerService
                // The lock-screen cover check runs on the calling thread, and the notification
                // update with the new bitmap is posted to the service's handler.
                service.maybeShowSongCoverInLockScreen()
                service.handler.post(
                    `Util$$ExternalSyntheticLambda10`(service, argument as NotificationCompat.Builder, bitmap, 19)
                )
                Unit
            }
            14 -> {
                val database = arg as Database
                val mediaId = (target as MediaItem).mediaId
                // Toggles the like from the current state: if not liked, the current time in
                // milliseconds is stored; if liked, null is stored.
                database.like(
                    mediaId,
                    if (!(argument as PlayerService).isLikedState.value) System.currentTimeMillis() else null
                )
                Unit
            }
            15 -> {
                val route = arg as NavRoutes
                (argument as MutableState<Boolean>).value = false
                (target as NavHostController).navigate(route.name)
                Unit
            }
            16 -> {
                val search = target as Search
                // Search stays visible only when the input holds non-whitespace text, while focus
                // is always cleared and the keyboard is hidden if a controller exists.
                val visible = !search.input.isBlank()
                search.visibleState.value = visible
                search.isVisible = visible
                search.focusState.value = false
                search.isFocused = false
                (argument as SoftwareKeyboardController?)?.hide()
                Unit
            }
            17 -> {
                val value = arg as TextFieldValue
                val annotatedString = value.annotatedString
                (argument as MutableState<TextFieldValue>).value =
                    value.copy(text = annotatedString.text, selection = value.selection)
                val search = target as Search
                val text = annotatedString.text
                search.inputState.value = text
                search.input = text
                Unit
            }
            18 -> {
                val database = arg as Database
                // Keeps only items whose likedAt is -1 or null and replaces the state's list with
                // them, so an empty input list yields an empty list.
                val notLiked = (target as ArrayList<MediaItem>).filter { item ->
                    listOf(-1L, null).contains(database.getLikedAt(item.mediaId))
                }
                (argument as MutableState<List<MediaItem>>).value = notLiked
                Unit
            }
            19 -> {
                val artist = target as Artist
                (arg as Database).update(artist.copy(artist.component1(), artist.component2(), argument as String))
                Unit
            }
            20 -> {
                val content = arg as LazyGridIntervalContent
                val page = target as Innertube.DiscoverPage
                // The item count, key, content type and item content all receive the same sorted
                // list, so each index refers to the same mood in every lambda.
                val moods = page.moods.sortedWith(HomeSongsModernSortedBy(1))
                val key = AppNavigationLambda6(22)
                content.items(
                    moods.size,
                    `DiskLruCache$Editor$newSink$1$1`(key, 7, moods),
                    null,
                    AlbumScreenItemsPage(moods, 24, false),
                    ComposableLambdaImpl(
                        699646206,
                        HomeQuickPicksItems(moods, argument as Function1<Any?, Any?>),
                        true
                    )
                )
                Unit
            }
            21 -> {
                val period = arg as TopPlaylistPeriod
                (argument as MutableState<TopPlaylistPeriod>).value = period
                (target as MenuState).isDisplayed = false
                Unit
            }
            22 -> {
                val database = arg as Database
                val songs = (target as MutableState<List<SongEntity>>).value
                // Songs with a Google-hosted thumbnail that still miss album or artist info
                val incomplete = songs.filter { entity ->
                    val thumbnailUrl = entity.song.thumbnailUrl
                    if (thumbnailUrl != null && thumbnailUrl.startsWith("https://lh3.googleusercontent.com/")) {
                        val info = database.songAlbumInfo(entity.asMediaItem.mediaId)
                        // A song is incomplete when its album info is missing or has a null id, or
                        // when its artist info list is empty.
                        info?.id == null || database.songArtistInfo(entity.asMediaItem.mediaId).isEmpty()
                    } else {
                        false
                    }
                }
                (argument as MutableIntState).intValue = incomplete.size
                Unit
            }
            23 -> {
                val value = target as TextFieldValue
                // Calls the callback only for non-empty text other than a single "/", passing the
                // text through cleanString first; "/" alone produces no call.
                if (value.annotatedString.text.isNotEmpty()) {
                    val annotatedString = value.annotatedString
                    if (annotatedString.text != "/") {
                        (argument as (String) -> Unit)(Utf8.SafeProcessor.cleanString(annotatedString.text))
                    }
                }
                Unit
            }
            24 -> {
                val value = arg as Float
                (target as SliderSettingsManualEnterDialog).valueFloat = value
                (argument as (Float) -> Unit)(value)
                Unit
            }
            25 -> {
                val database = arg as Database
                // Starts the work in a new IO-dispatcher scope and does not wait for it, so invoke
                // returns before the work finishes and the scope is not tied to any caller
                // lifecycle.
                CoroutineScope(Dispatchers.IO).launch(
                    block = AlbumVersionFromVideo(target as Song, argument as Playlist, database, null)
                )
                Unit
            }
            26 -> {
                (target as HandlerContext).handler.removeCallbacks(argument as `ActivityRecreator$1`)
                Unit
            }
            27 -> {
                val owner = (argument as MutexImpl.CancellableContinuationWithOwner).owner
                (target as MutexImpl).unlock(owner)
                Unit
            }
            28 -> {
                val index = arg as Int
                (target as SimpleNamespaceContext).getNamespaceURI(index) == (argument as String)
            }
            else -> {
                // Returns true when the namespace at the index equals the given string.
                val index = arg as Int
                (target as NamespaceHolder).getNamespace(index).equals(argument as String)
            }
        }
    }
}
