/*
 * Calls PipedLambda6's set-up branches directly on Ktor and kotlinx.serialization builders and
 * checks what they configure. The file-wide suppression lets the test build Ktor's
 * DefaultRequestBuilder, whose constructor Ktor does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package it.eltavan.piped

import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

// The request and JSON set-up lambdas of PipedLambda6; its database branches run in DatabaseTest.
class PipedLambda6Test {
    @Test
    fun requestsAskForAndSendJson() {
        val builder = DefaultRequestBuilder()
        // Branch 0 gets the builder and sets the headers checked below.
        PipedLambda6(0)(builder)
        assertEquals("application/json", builder.headers[HttpHeaders.Accept])
        assertEquals("application/json", builder.headers[HttpHeaders.ContentType])
    }

    @Test
    fun jsonIsLenientAndIgnoresUnknownKeys() {
        val json = Json { PipedLambda6(1)(this) }
        // The unquoted key and value in "{a: b}" parse only when the configuration is lenient.
        assertEquals("b", json.parseToJsonElement("{a: b}").jsonObject["a"]!!.jsonPrimitive.content)
        assertEquals(true, json.configuration.ignoreUnknownKeys)
        // Branch 3 encodes a Kotlin string as a JSON string literal, quotes included.
        assertEquals("\"abc\"", PipedLambda6(3)("abc"))
    }
}
