package com.yandex.passport.sloth.url;

import android.net.Uri;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.webview.webcases.WebCase;
import com.yandex.passport.sloth.CloseEvent;
import com.yandex.passport.sloth.ErrorResult;
import com.yandex.passport.sloth.OpenUrlEvent;
import com.yandex.passport.sloth.SlothError;
import com.yandex.passport.sloth.SlothReporter;
import com.yandex.passport.sloth.SlothResult;
import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.sloth.UrlErrorHandler;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.dependencies.BaseUrlProvider;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Bundles what handling a URL command needs: the data repository, the base URL provider, the
 * router, the session, the error handler and the reporter.
 */
public final class UrlCommandHandler {
    public final BaseUrlProvider baseUrlProvider;
    public final UrlRouter urlChecker;
    public final SlothSession finishProcessor;
    public final UrlErrorHandler errorProcessor;
    public final SlothReporter reporter;
    public final SlothDataRepository params;

    /**
     * Every argument is null-checked before any field is assigned. A null therefore throws, and no
     * partly built handler is ever returned.
     */
    public UrlCommandHandler(SlothDataRepository params, BaseUrlProvider baseUrlProvider, UrlRouter urlChecker, SlothSession finishProcessor, UrlErrorHandler errorProcessor, SlothReporter reporter) {
        CommonUtilsKt.checkParameterNotNull(params, "params");
        CommonUtilsKt.checkParameterNotNull(baseUrlProvider, "baseUrlProvider");
        CommonUtilsKt.checkParameterNotNull(urlChecker, "urlChecker");
        CommonUtilsKt.checkParameterNotNull(finishProcessor, "finishProcessor");
        CommonUtilsKt.checkParameterNotNull(errorProcessor, "errorProcessor");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.params = params;
        this.baseUrlProvider = baseUrlProvider;
        this.urlChecker = urlChecker;
        this.finishProcessor = finishProcessor;
        this.errorProcessor = errorProcessor;
        this.reporter = reporter;
    }

    /**
     * A URL the page goes to. A URL the router sends outside (an ExternalUrlCommand: a EULA link) is
     * not loaded (true): it goes to the web view's host as an OpenUrlEvent, which opens it in another
     * app. The session's return URL (the environment's, as the base URL provider gives it) is the
     * session's to finish: the finish processor takes it on the session's scope and the web view does
     * not load it (true). A return URL that carries an error (the errors query parameter or the error
     * fragment parameter) goes to the error processor instead, and its answer ends the session: a
     * known error it sends itself (ERROR_HANDLED), one the page already showed closes the session
     * (CloseEvent.DISMISS), any other ends it with that error as the page gave it. Any other URL
     * loads (false).
     */
    public final boolean handleUrl(String url) {
        UrlCommand command = this.urlChecker.route(url);
        if (command instanceof ExternalUrlCommand) {
            this.errorProcessor.eventSender.bridge.messages.tryEmit(new OpenUrlEvent(((ExternalUrlCommand) command).url, false));
            return true;
        }
        if (!WebCase.isReturnUrl(Uri.parse(url), Uri.parse(this.baseUrlProvider.getReturnUrl(this.params.environment)))) {
            return false;
        }
        if (Uri.parse(url).getQueryParameter("errors") != null || CommonUrl.getFragmentParameter(url, "error") != null) {
            UrlCommand answer = this.errorProcessor.handleUrl(url);
            if (answer == UrlCommandSingletons.ERROR_HANDLED) {
                return true;
            }
            SlothResult end = answer instanceof ShowErrorAndCloseCommand
                    ? new ErrorResult(Collections.singletonList(new SlothError(((ShowErrorAndCloseCommand) answer).error))) : CloseEvent.DISMISS;
            BuildersKt.launch(this.errorProcessor.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> this.errorProcessor.eventSender.sendResult(end, continuation));
            return true;
        }
        BuildersKt.launch(this.errorProcessor.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> this.finishProcessor.finish(url, continuation));
        return true;
    }
}
