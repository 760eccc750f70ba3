/*
 * Builds one OkHttp-backed Ktor client with short timeouts, lenient JSON decoding, compressed
 * responses, an optional proxy and browser-like default headers, plus two host-matching patterns.
 */
package me.bradalia.common

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.compression.BrotliEncoder
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.ktor.http.preference
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.DeflateEncoder
import io.ktor.util.GZipEncoder
import java.util.regex.Pattern
import kotlinx.serialization.json.Json

/**
 * Holds the shared [HttpClient] configuration.
 * Requests go through the user's proxy when one is set.
 */
object HttpFetcher {

    private const val ALL_PROTOCOL_REGEX = "^(?:https?://)?"
    private const val DOMAIN_REGEX = "$ALL_PROTOCOL_REGEX([^/]+)(?:/.*)?$"
    private val DOMAIN_PATTERN = Pattern.compile(DOMAIN_REGEX)

    /**
     * Anchored only at the end, so a search within "a.example.com" finds "example.com".
     */
    private const val WITHOUT_PROTOCOL_REGEX = "([a-zA-Z0-9-]+\\.[a-zA-Z]{2,})$"
    private val WITHOUT_PROTOCOL_PATTERN = Pattern.compile(WITHOUT_PROTOCOL_REGEX)

    private val INSTANCE = HttpClient(OkHttp) {

        install( HttpTimeout ) {
            // The whole-call limit is a little above the connect and socket limits.
            requestTimeoutMillis = 2666L
            connectTimeoutMillis = 2000L
            socketTimeoutMillis = 2000L
        }
        install( ContentNegotiation ) {
            json(
                Json {
                    // Unknown response fields are skipped, and absent fields are not required to
                    // be explicit nulls.
                    ignoreUnknownKeys = true
                    explicitNulls = false
                    encodeDefaults = true
                }
            )
        }
        install( ContentEncoding ) {
            // These weights rank the accepted encodings, so servers prefer Brotli, then gzip, then
            // deflate.
            customEncoder(BrotliEncoder, 1.0F )
            customEncoder(GZipEncoder, 0.9f )
            customEncoder(DeflateEncoder, 0.8f )
        }
        // Route requests through the user's proxy, if one is set
        preference?.let {
            engine { proxy = it }
        }
        defaultRequest {
            headers {
                append( HttpHeaders.Accept, "*/*" )
                append(
                    HttpHeaders.UserAgent,
                    "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/129.0.0.0 Mobile Safari/537.3"
                )
            }
        }
    }
}
