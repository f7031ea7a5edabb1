/*
 * Checks BadgeFilter, which keeps the badges a user-info JSON flags, and BadgeInfo.localize, which
 * picks a title language.
 */
package com.yandex.passport.internal.badges

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BadgeFilterTest {
    private fun badge(id: String) = BadgeInfo(id, hashMapOf("en" to id), linkedMapOf(), linkedMapOf())

    @Test
    fun onlyBadgesTheUserInfoFlagsTrueAreShownAtMostFive() = runBlocking {
        // There are ten badges. off is flagged false, missing is absent from the JSON, nested
        // appears only inside another object, and b1 to b7 are true at top level. Only b1 to b5
        // come back, so only top-level true flags count and the result is cut to five in input
        // order.
        val badges = listOf("off", "missing", "nested") .map(::badge) + (1..7).map { badge("b$it") }
        val userInfo = """{"off": false, "nested": {"b1": true}, """ + (1..7).joinToString { "\"b$it\": true" } + "}"
        @Suppress("UNCHECKED_CAST")
        val shown = BadgeFilter(Dispatchers.Unconfined).run(Params(userInfo, badges)) as List<BadgeInfo>
        assertEquals(listOf("b1", "b2", "b3", "b4", "b5"), shown.map { it.id })
    }

    @Test
    fun aTitleFallsBackToEnglishThenToAnyLanguage() {
        // There is no ru title here, so English is used when present. Otherwise the only remaining
        // entry is used, and an empty map gives an empty string.
        assertEquals("Plus", BadgeInfo.localize("ru", mapOf("en" to "Plus", "tr" to "Artı")))
        assertEquals("Artı", BadgeInfo.localize("ru", mapOf("tr" to "Artı")))
        assertEquals("", BadgeInfo.localize("ru", emptyMap()))
    }
}
