/*
 * Exposes `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer` through
 * serializer(), returning that same singleton on every call.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer

class `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$Companion` {
    fun serializer(): KSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results`> = `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Results$$serializer`
}
