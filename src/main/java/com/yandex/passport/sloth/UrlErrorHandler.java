/*
 * Turns an error callback url from the web page into a command. handleUrl pulls the error codes
 * out of the url, reports them and splits them into SlothError values. If any of them is in
 * SlothError.knownErrors, the whole list goes to a CommandBatchCoroutine and ERROR_HANDLED is
 * returned. Otherwise the url's errorShownToUser flag chooses between ERROR_ALREADY_SHOWN and a
 * ShowErrorAndCloseCommand.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.sloth.SlothReportDelegate;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.sloth.url.ShowErrorAndCloseCommand;
import com.yandex.passport.sloth.url.UrlCommand;
import com.yandex.passport.sloth.url.UrlCommandSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class UrlErrorHandler {

    public final SlothReporter reporter;
    public final EventSender eventSender;
    public final SlothCoroutineScope coroutineScope;

    public UrlErrorHandler(SlothReporter slothReporter, EventSender eventSender, SlothCoroutineScope slothCoroutineScope) {
        D5.a_2.n(slothReporter, "reporter");
        D5.a_2.n(eventSender, "eventSender");
        D5.a_2.n(slothCoroutineScope, "coroutineScope");
        this.reporter = slothReporter;
        this.eventSender = eventSender;
        this.coroutineScope = slothCoroutineScope;
    }

    public final UrlCommand handleUrl(String str) {
        D5.a_2.n(str, "url");
        // The "errors" query parameter takes priority; the singular "error" fragment parameter is
        // read only when the query has none.
        String queryParameter = CommonUrl.toUri(str).getQueryParameter("errors");
        if (queryParameter == null) {
            queryParameter = CommonUrl.getFragmentParameter(str, "error");
        }

        // The raw string, before splitting, is what gets reported, and it is reported as N/A when
        // neither place has it.
        Map t = java.util.Collections.singletonMap("error", queryParameter == null ? "N/A" : queryParameter);
        SlothReportDelegate slothReportDelegate = (SlothReportDelegate) this.reporter.delegate;
        slothReportDelegate.getClass();
        if (slothReportDelegate.isReportingEnabled()) {
            String eventName = "sloth.reportWebAmEvent.".concat(SsoEnumMappings.eventName(4));
            ((MetricaReporter) slothReportDelegate.reporter).report(eventName, t);
        }
        List list = null;
        if (queryParameter != null) {
            Set<String> strings = SlothError.knownErrors;
            // Kotlin split with limit 0 keeps every piece, empty ones too. "2FA.ya_team_wrong_way,
            // x" gives "2FA.ya_team_wrong_way" and "x" after trimming, and "a,,b" gives three
            // errors with an empty one in the middle.
            Iterable j1 = (Iterable) kotlin.text.StringsKt.split(queryParameter, new String[]{","}, false, 0);
            Collection errors = new ArrayList();
            for (Object next : j1) {
                errors.add(new SlothError(((String) next).trim()));
            }
            list = (List) errors;
        }
        // With no parameter at all the list is empty, so the search below finds nothing.
        if (list == null) {
            list = java.util.Collections.emptyList();
        }
        Iterable<SlothError> iterable = list;

        // Known errors are handed over to the event sender instead of being shown
        Iterator<SlothError> it = iterable.iterator();
        // z stays true only when the loop breaks on a match; running out of errors clears it. For
        // the example above, the first code lower-cases to the known one, so z is true.
        boolean z = true;
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            String lowerCase = ((SlothError) it.next()).value.toLowerCase(Locale.ROOT);
            D5.a_2.l(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (SlothError.knownErrors.contains(lowerCase)) {
                break;
            }
        }
        if (z) {
            CommandBatchCoroutine commandBatchCoroutine = new CommandBatchCoroutine(this, list, null);
            // The batch gets the full list, unknown codes included, together with coroutineScope.
            D5.b_2.N(this.coroutineScope, null, commandBatchCoroutine, 3);
            return UrlCommandSingletons.ERROR_HANDLED;
        }
        // errorShownToUser counts as false when absent. The command gets the raw unsplit string,
        // which is null when neither parameter was present.
        return CommonUrl.toUri(str).getBooleanQueryParameter("errorShownToUser", false) ? UrlCommandSingletons.ERROR_ALREADY_SHOWN :
                new ShowErrorAndCloseCommand(queryParameter);
    }
}
