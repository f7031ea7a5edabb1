/*
 * Picks which stored URL group to use by checking each group's startup endpoint over the proxy
 * client. selectUrlGroup is the entry point: it finds a fallback group from the stored last-known
 * id. When the context check passes, it runs orderUrlGroups, which moves that id's group forward
 * and hands the list to tryGroupsWithBackoff. There, each group is tested through isGroupAvailable
 * and fetchStartupWithRetry. The first group that answers is written back to the same preference
 * key, so later offline starts select it.
 */
package app.bradenix

import android.content.Context
import app.bradenix.error.UpdateRequiredException
import app.util.isAvailable
import com.yandex.go.bradenix.models.StartupResponse
import com.yandex.go.bradenix.models.UrlGroup
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json

internal class BradeNixRepository(
    private val context: Context,
    private val dataStore: ProxyRepository2,
    private val proxyHttpClient: BypassApiClient,
) : UrlGroupSource {
    private companion object {
        /**
         * Caps two nested loops: fetch attempts per group, and rounds over the whole group list.
         */
        private const val MAX_ATTEMPTS: Int = 3
    }

    suspend fun fetchStartupWithRetry(
        urlGroup: UrlGroup,
        attemptNumber: Int
    ): StartupResponse? {
        val startup = urlGroup.startup
        val response = if (startup != null) {
            // The stored response's revision is sent only when non-empty. With no stored response,
            // the request carries only block_id.
            val revision = dataStore.loadResponse()?.revision ?: ""
            runSuspendCatching {
                val params = mutableMapOf("block_id" to urlGroup.id)
                if (revision.isNotEmpty()) {
                    params["revision"] = revision
                }
                // Network or parse failures caught by runSuspendCatching become null through
                // getOrNull, which counts as a failed attempt.
                Json.decodeFromString(
                    StartupResponse.serializer(),
                    proxyHttpClient.fetchString(
                        startup,
                        params,
                        urlGroup.ips
                    )
                )
            }.getOrNull()
        } else null

        // This is thrown before any retry check, so it escapes every caller up to selectUrlGroup's
        // runSuspendCatching.
        if (response?.shouldUpdateRevision == true) {
            throw UpdateRequiredException
        }

        if (response == null && attemptNumber != MAX_ATTEMPTS) {
            // Linear backoff: a failure on attempt 1 waits 700 ms and one on attempt 2 waits 1400
            // ms. Attempt 3 returns null. A group with no startup URL also takes these delays.
            delay(attemptNumber * 700L)
            return fetchStartupWithRetry(urlGroup, attemptNumber + 1)
        }

        return response
    }

    suspend fun orderUrlGroups(): UrlGroup? {
        var selectedGroupIdx = 0
        val groups = dataStore.getAllUrlGroups()
        val lastKnownId = dataStore.preferences.getString("ru.yandex.bradenix.LAST_KNOWN_AVAILABLE_OD", "default") ?: ""
        var availableGroups: List<UrlGroup> = groups

        // A missing id gives -1, which is treated as index 0 and leaves the order unchanged.
        // Example: [A,B,C,D] with C stored gives index 2, and the list becomes [A,C,D,B].
        groups.indexOfFirst { it.id == lastKnownId }.let { idx ->
            selectedGroupIdx = if (idx >= 0) idx else 0
        }
        // The first group stays first, the last known available one follows it
        if (selectedGroupIdx > 0 && availableGroups.size > 2) {
            availableGroups = mutableListOf<UrlGroup>().apply {
                add(groups.first())
                addAll(groups.subList(selectedGroupIdx, groups.size))
                addAll(groups.subList(1, selectedGroupIdx))
            }
        }
        if (availableGroups.size > 1) {
            return tryGroupsWithBackoff(availableGroups, 1)
        } else {
            // A single group is returned without any availability check, and an empty list returns
            // null.
            return availableGroups.firstOrNull()
        }
    }

    suspend fun tryGroupsWithBackoff(
        groups: List<UrlGroup>,
        attemptNum: Int
    ): UrlGroup? {
        groups.forEach { group ->
            if (isGroupAvailable(group)) {
                // The last known available group: the stored choice an offline start keeps (was: written by nothing).
                dataStore.preferences.edit().putString("ru.yandex.bradenix.LAST_KNOWN_AVAILABLE_OD", group.id).commit()
                return group
            }
        }
        if (attemptNum == MAX_ATTEMPTS) {
            return null
        }
        // 3^attemptNum seconds between rounds: 3 s after round 1 and 9 s after round 2. Round 3
        // returns null.
        delay(3.0f.pow(attemptNum).toLong() * 1000)
        return tryGroupsWithBackoff(groups, attemptNum + 1)
    }

    suspend fun isGroupAvailable(
        urlGroup: UrlGroup
    ): Boolean {
        val startupResponse = fetchStartupWithRetry(urlGroup, 1)
        // A response that is parsed but not isOk still marks the group unavailable.
        return startupResponse != null && startupResponse.isOk
    }

    override suspend fun selectUrlGroup(): Result<UrlGroup?> {
        return runSuspendCatching {
            val lastUrlGroupId = dataStore.preferences.getString("ru.yandex.bradenix.LAST_KNOWN_AVAILABLE_OD", "default")?: ""
            val groups = dataStore.getAllUrlGroups()
            val selectedGroup = groups.find { it.id == lastUrlGroupId }
                ?: groups.firstOrNull()
            // The ordered search can only add a choice. When every group fails, the stored or
            // first group is still returned.
            if (context.isAvailable()) {
                orderUrlGroups() ?: selectedGroup
            } else {
                selectedGroup
            }
        }
    }

    // The name its resume frame (FetchContinuation) calls, which the override's Result return
    // mangles.
    @JvmName("selectUrlGroup")
    suspend fun selectUrlGroupByName(): Result<UrlGroup?> = selectUrlGroup()
}
