/*
 * Returns the `YouTubeDataPage$Contents$TwoColumnWatchNextResults$$serializer` singleton, so every
 * call to serializer() gives the same object.
 */
package it.eltavan.innertube.models

import kotlinx.serialization.KSerializer

class `YouTubeDataPage$Contents$TwoColumnWatchNextResults$Companion` {
    fun serializer(): KSerializer<`YouTubeDataPage$Contents$TwoColumnWatchNextResults`> = `YouTubeDataPage$Contents$TwoColumnWatchNextResults$$serializer`
}
