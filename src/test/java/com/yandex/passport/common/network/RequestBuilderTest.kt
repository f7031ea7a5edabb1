/*
 * Checks how PostRequestBuilder assembles an OkHttp POST. The URL is the base URL plus the path
 * segment, null headers and fields are dropped, and a User-Agent starting with PassportSDK/ is
 * added. Separately, BaseRequestBuilder rejects a base URL whose port is out of range.
 */
package com.yandex.passport.common.network

import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestBuilderTest {

    @Test
    fun aBackendRequestTakesTheBaseUrlAndSkipsAbsentValues() {
        val builder = PostRequestBuilder("http://127.0.0.1:8080")
        builder.addPathSegment("/1/bundle/mobile/start/")
        // addHeaderIfNotNull puts app_id into the query string, not into the headers, as the
        // expected URL below ending in ?app_id=... shows. The null value for skipped leaves no
        // trace.
        builder.addHeaderIfNotNull("app_id", "com.eldeno.rider")
        builder.addHeaderIfNotNull("skipped", null)
        builder.addHeader("Ya-Consumer-Authorization", "OAuth master")
        builder.addField("login", "user")
        // A null field is dropped, so the form body holds the single pair login=user and its size
        // is 1.
        builder.addField("password", null)
        val request = builder.build()
        assertEquals("http://127.0.0.1:8080/1/bundle/mobile/start/?app_id=com.eldeno.rider", request.url.toString())
        assertEquals("POST", request.method)
        val body = request.body as FormBody
        assertEquals(1, body.size)
        assertEquals("login" to "user", body.name(0) to body.value(0))
        assertEquals("OAuth master", request.header("Ya-Consumer-Authorization"))
        assertTrue(request.header("User-Agent")!!.startsWith("PassportSDK/"))
    }

    @Test
    fun aPortOutOfRangeIsRejected() {
        // 70000 is above 65535, the largest port number, so building the base URL throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { BaseRequestBuilder("http://127.0.0.1:70000") }
    }
}
