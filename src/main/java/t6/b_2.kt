/*
 * Each collection of data first takes the mutex and reads the file unless a map is already cached.
 * It then receives that cached map. c_2 parses the file and e_2 receives parse errors.
 */
package t6

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException

/**
 * A preferences store kept in the file [produceFile] gives (SlothTask kind 8): [data] reads it
 * once; nothing writes it.
 */
class b_2(
    private val serializer: c_2,
    private val corruptionHandler: e_2,
    private val produceFile: () -> File,
    private val scope: CoroutineScope
) {
    /**
     * Produced on the first read, not at construction.
     */
    private val file by lazy { produceFile() }
    /**
     * Collectors starting together do not both read the file.
     */
    private val mutex = Mutex()
    /**
     * Stays null until a read completes; filterNotNull keeps that null from collectors.
     */
    private val current = MutableStateFlow<Map<String, Any?>?>(null)

    val data: Flow<Map<String, Any?>> = current.onStart { mutex.withLock { readIfNeeded() } }.filterNotNull()

    private fun readIfNeeded(): Map<String, Any?> {
        // Once cached, the file is not read again, so later changes to it go unseen.
        current.value?.let { return it }
        val values = try {
            // A missing file yields the serializer's default, an empty map.
            if (file.exists()) file.inputStream().use { serializer.readFrom(it) } else serializer.defaultValue
        } catch (e: JSONException) {
            // e_2 throws, so the error reaches the collector and nothing is cached; the next
            // collection tries again.
            corruptionHandler.handleCorruption(IOException("Unable to parse preferences", e))
        }
        current.value = values
        return values
    }
}
