/*
 * Builds the list of badges this app should show from the badge config kept in BadgesStorage, and
 * runs on the main dispatcher. run hands off to fetchBadges. fetchBadges reads the raw JSON saved
 * by BadgesSyncUseCase, parses it, picks the entry for this Android package and resolves its badge
 * ids against the badge definitions. If nothing has been stored yet, the result is an empty list.
 */
package com.yandex.passport.internal.badges

import android.content.Context
import app.coroutines.CoroutineContextHolder
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.BackendJsonHolder
import com.yandex.passport.internal.network.backend.requests.BadgesListResponse
import com.yandex.passport.internal.report.BadgeLoadEvent
import kotlinx.serialization.SerializationException

internal class BadgesLoader(
    dispatchers: CoroutineDispatchers,
    private val context: Context,
    private val badgesStorage: BadgesStorage,
) : CoroutineContextHolder<Unit, List<BadgeInfo>>(dispatchers.mainDispatcher) {

    override suspend fun run(params: Unit): List<BadgeInfo> = fetchBadges()

    /**
     * Inside with, getRawConfig, clearRawConfig and reporter all resolve on badgesStorage.
     */
    private suspend fun fetchBadges(): List<BadgeInfo> = with(badgesStorage) {
        val configJson = getRawConfig()
        if (configJson == null) {
            return emptyList()
        }

        val response = try {
            // Only SerializationException is caught here; any other exception thrown while
            // decoding reaches the caller.
            BackendJsonHolder.json.decodeFromString(BadgesListResponse.serializer(), configJson)
        } catch (e: SerializationException) {
            // Stored config can't be parsed: report it and drop it
            reporter.reportEvent(BadgeLoadEvent.BADGES_LOAD_BROKEN)
            clearRawConfig()
            return emptyList()
        }

        // The first app entry whose platform is android and whose packageName equals the host
        // app's is used. With no match, the badge id list is empty, so the result is empty too.
        val app = response.apps.find { it.platform == "android" && it.packageName == context.packageName }
        val badges = app?.badgeIds.orEmpty()

        // If two definitions share an id, the later one is kept.
        val configs = response.badges.associateBy { it.id }

        return buildList {
            // Output follows the order of the app's badge ids. Ids without a definition are
            // skipped, and a repeated id yields a repeated badge.
            badges.forEach { badgeId ->
                val config = configs[badgeId]
                val badge = config?.let {
                    // Each text entry is split by its key into a title map and a url map with the
                    // same keys. For example, texts {k: (title T, url U)} gives titles {k: T} and
                    // urls {k: U}.
                    BadgeInfo(it.id, it.description, LinkedHashMap(it.texts.mapValues { text -> text.value.title }), LinkedHashMap(it.texts.mapValues { text -> text.value.url }))
                }
                if (badge != null) {
                    add(badge)
                }
            }
        }
    }

    companion object {
        // Its resume frame (BadgesContinuation) calls it as a static of the class, the loader first.
        @JvmStatic
        suspend fun fetchBadges(loader: BadgesLoader): List<BadgeInfo> = loader.fetchBadges()
    }
}
