/*
 * Handles a report command. When the data carries a name, it reports a ReportEvent and then sends
 * a PageEvent, both built from that name. Without a name it returns ErrorResult.MISSING_PARAMETER.
 * The data repository is never read.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.PageEvent
import com.yandex.passport.sloth.ReportEvent
import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.SlothReporter
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.ErrorResult
import com.yandex.passport.sloth.command.data.ReportData

class ReportPerformer(
    private val eventSender: EventSender,
    private val reporter: SlothReporter
) : CommandPerformer<ReportData> {

    override suspend fun perform(dataRepository: SlothDataRepository, data: ReportData): H1.c_2 {
        return data.name?.let {
            // The second argument is fixed at 4 for every report raised here.
            val reportEvent = ReportEvent(it, 4)
            reporter.reportEvent(reportEvent)

            val pageEvent = PageEvent(it)
            eventSender.sendEvent(pageEvent)
            // This return leaves perform straight from inside the inline let lambda, so the run
            // branch runs only when name is null.
            return H1.a_2(EmptyResult)
        } ?: run {
            // An error that is also a CommandResult is wrapped like a result, any other one as an error
            val error = ErrorResult.MISSING_PARAMETER
            if ((error as Any) is CommandResult) H1.a_2(error) else H1.b_2(error)
        }
    }
}
