package com.yandex.go.platform.web_api.data

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.serialization.PayloadSerializer

class PayloadTest {
    /** A push's data object and a deeplink come back as the payload kind the JSON names. */
    @Test
    fun dataKeyPicksTheRawObjectAnythingElseADeeplink() {
        val raw = Json.decodeFromString(PayloadSerializer, Json.encodeToString(PayloadSerializer, Payload.RawObject(mapOf("order" to "42"))))
        assertEquals(mapOf("order" to "42"), (raw as Payload.RawObject).data)

        val link = Json.decodeFromString(PayloadSerializer, """{"url":"eldeno://orders/42","isPush":true}""")
        assertTrue(link is Payload.Deeplink && link.url == "eldeno://orders/42" && link.isPush)
    }
}
