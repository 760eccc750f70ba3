/*
 * Returns the `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer`
 * singleton whenever serializer() is called on this companion.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer

class `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$Companion` {
    fun serializer(): KSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results`> = `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Results$$serializer`
}
