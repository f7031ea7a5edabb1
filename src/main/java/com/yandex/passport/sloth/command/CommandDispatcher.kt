package com.yandex.passport.sloth.command

import com.yandex.passport.sloth.ReportEvent
import com.yandex.passport.sloth.SlothReporter
import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * Runs a command the page sent and makes the reply the page gets:
 * `{"requestId": ..., "result": <json>}` or `{"requestId": ..., "error": "<code>"}`.
 */
class CommandDispatcher(
    private val parser: CommandParser,
    private val performers: CommandPerformers,
    private val reporter: SlothReporter,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(dataRepository: SlothDataRepository, text: String): String {
        val request = parser.parse(text)
        val performer = request.method?.let { performers.find(it) } as CommandPerformer<Any?>?
        val outcome = if (performer == null) {
            // A command the engine and the host do not know is reported and answered with an error.
            reporter.reportEvent(ReportEvent(request.methodName, 4))
            H1.b_2(ErrorResult.Default)
        } else if (request.params is IllegalArgumentException) {
            // Params the parser could not read: a required one missing, as ReportPerformer answers a report without a name.
            H1.b_2(ErrorResult.MISSING_PARAMETER)
        } else {
            try {
                performer.perform(dataRepository, request.params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                H1.b_2(ErrorResult.Default)
            }
        }
        val requestId = JSONObject.quote(request.requestId)
        return when (outcome) {
            is H1.a_2 -> "{\"requestId\":$requestId,\"result\":${(outcome.value as CommandResult).toJson()}}"
            is H1.b_2 -> {
                val code = (outcome.value as? ErrorResult)?.code ?: outcome.value.toString()
                "{\"requestId\":$requestId,\"error\":${JSONObject.quote(code)}}"
            }
        }
    }
}
