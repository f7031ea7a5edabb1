/*
 * Web view client for the passport web flows. For each URL it decides whether the page loads in
 * the WebView, is blocked, or is handed to another app. It sends load errors to the error
 * controller and event reporter, and it completes the controller's deferred result when navigation
 * reaches the return URL or a URL that the flow state handles. lastUrl and hasError are shared by
 * the callbacks: navigation and page start set lastUrl, error callbacks set hasError, and
 * onPageFinished shows the page only if no error was flagged.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.result.CipherNames;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.yandex.passport.R;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.util.ActivityUtils;
import com.yandex.passport.internal.util.NetworkUtils;
import com.yandex.passport.internal.util.TrackUrlPattern;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import util.pool.PeriodMapper;

import java.util.Locale;
import java.util.regex.Pattern;

public final class PassportWebViewClient extends WebViewClient {

    public final Activity activity;
    public final EventReporter eventReporter;
    public boolean hasError;
    public String lastUrl;
    public final WebErrorController errorController;
    public final WebController webController;
    public final UrlChecker urlChecker;

    public PassportWebViewClient(Activity activity, WebController webController, WebErrorController errorController, EventReporter eventReporter, UrlChecker urlChecker) {
        this.activity = activity;
        this.webController = webController;
        this.errorController = errorController;
        this.eventReporter = eventReporter;
        this.urlChecker = urlChecker;
    }

    // Returns 1 to load in the WebView, 2 to block, 3 and 4 to open the url outside
    public final int detectUrlType(String url) {
        // The host of the web-am URL is one of the hosts that can load besides the two fixed ones
        // further down.
        String webAmUrl = this.webController.getWebAmUrl();
        UrlChecker checker = this.urlChecker;
        checker.getClass();
        String urlScheme = CommonUrl.getScheme(url);
        Locale locale = Locale.US;
        String lowerCase = CipherNames.lowerCaseChecked(locale, "US", urlScheme, locale, "this as java.lang.String).toLowerCase(locale)");
        // Only http and https URLs can be sent outside. Throughout this method, the value from
        // CommonUrl.getUserInfo is lowercased and matched as the host.
        if (Intrinsics.areEqual(lowerCase, "https") || Intrinsics.areEqual(lowerCase, "http")) {
            String lowerCase2 = CommonUrl.getUserInfo(url).toLowerCase(locale);
            // Any subdomain labels before youtube.<tld> (www., m., music.): the group took labels of one
            // character only, so www.youtube.com was refused instead of opened outside.
            Pattern compile = Pattern.compile("^(?:[a-z0-9]+\\.)*youtube\\.[a-z]+$");
            // The ^ and $ anchors make find require a match of the whole host; for example,
            // music.youtube.com returns 3.
            if (compile.matcher(lowerCase2).find()) {
                return 3;
            }
            String urlPath = CommonUrl.getPath(url);
            if (urlPath != null) {
                String lowerCase4 = urlPath.toLowerCase(locale);
                Pattern compile2 = Pattern.compile("^yandex(?:-team)?\\.(?:ru|az|com\\.am|com\\.ge|co\\.il|kg|lv|lt|md|tj|tm|uz|fr|ee|ua|by|kz|com|com\\.tr)$");
                // Both strings are lowercased, so these case-sensitive startsWith checks act as
                // case-insensitive. For example, yandex.com with a path starting /support/ returns
                // 3, while the same host with any other path falls through.
                if (compile2.matcher(lowerCase2).find() && (StringsKt.startsWith(lowerCase4, "/legal/", false) || StringsKt.startsWith(lowerCase4, "/support/", false))) {
                    return 3;
                }
                Pattern compile3 = Pattern.compile("^id.yandex(?:-team)?\\.(?:ru|az|com\\.am|com\\.ge|co\\.il|kg|lv|lt|md|tj|tm|uz|fr|ee|ua|by|kz|com|com\\.tr)$");
                // && binds tighter than ||, so a URL matched by checker.externalUrls returns 3 on
                // any http(s) host, but only when the URL has a path.
                if (compile3.matcher(lowerCase2).find() && StringsKt.startsWith(lowerCase4, "/about", false) || checker.externalUrls.matches(url)) {
                    return 3;
                }
            }
        }
        String lowerCase6 = CommonUrl.getScheme(url).toLowerCase(locale);
        boolean isHttp = Intrinsics.areEqual(lowerCase6, "http");
        // allowedHosts is static, shared by all checkers, and Regex.matches needs the whole host
        // to match.
        Regex flagRepository = UrlChecker.allowedHosts;
        if (isHttp || Intrinsics.areEqual(lowerCase6, "https")) {
            String lowerCase7 = CommonUrl.getUserInfo(url).toLowerCase(locale);
            String urlPath2 = CommonUrl.getPath(url);
            if (urlPath2 != null) {
                String lowerCase5 = urlPath2.toLowerCase(locale);
                // For example, an allowed host with a path under /restoration/twofa returns 4,
                // while the same host under any other /restoration/ path falls through.
                if (flagRepository.matches(lowerCase7) && (StringsKt.startsWith(lowerCase5, "/restoration/semi_auto", false) || StringsKt.startsWith(lowerCase5, "/restoration/twofa", false))) {
                    return 4;
                }
            }
        }
        String lowerCase8 = CommonUrl.getScheme(url).toLowerCase(locale);
        // Only https can reach 1. A plain http URL that no rule above took is blocked (2), as is
        // any other scheme.
        if (Intrinsics.areEqual(lowerCase8, "https")) {
            // These three comparisons are case-sensitive (ignoreCase false). If none of them
            // matches, the lowercased host must match allowedHosts, or the URL is blocked.
            if (!StringsKt.equals(CommonUrl.getUserInfo(url), CommonUrl.getUserInfo(webAmUrl), false)
                    && !StringsKt.equals(CommonUrl.getUserInfo(url), "webauth-ext.yandex.net", false)
                    && !StringsKt.equals(CommonUrl.getUserInfo(url), "passport.toloka.ai", false)) {
                String lowerCase9 = CommonUrl.getUserInfo(url).toLowerCase(locale);
                if (!flagRepository.matches(lowerCase9)) {
                    return 2;
                }
            }
            return 1;
        }
        return 2;
    }

    public final void handleError(int errorCode, String url) {
        // An error for a URL other than lastUrl, such as a subresource, is only reported, so the
        // page, the error screen and hasError stay as they are.
        boolean areEqual = Intrinsics.areEqual(url, this.lastUrl);
        EventReporter reporter = this.eventReporter;
        if (!areEqual) {
            reporter.reportWebViewErrorOnOtherUrl(errorCode, url);
            return;
        }
        // These are the WebViewClient codes ERROR_CONNECT (-6), ERROR_HOST_LOOKUP (-2), ERROR_IO
        // (-7) and ERROR_TIMEOUT (-8), which get the network message. Every other code gets the
        // unknown-error message and is reported as a throwable.
        if (-6 == errorCode || -2 == errorCode || -7 == errorCode || -8 == errorCode) {
            ((BaseWebController) this.webController).getClass();
            this.errorController.showError(R.string.passport_error_network);
            reporter.reportWebViewNetworkError(errorCode, url);
        } else {
            ((BaseWebController) this.webController).getClass();
            this.errorController.showError(R.string.passport_reg_error_unknown);
            reporter.reportWebViewError(new Throwable("errorCode=" + errorCode + " url=" + url));
        }
        // Setting hasError stops onPageFinished from hiding the error layout that was just shown.
        this.hasError = true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The page is revealed only if no error was flagged since it started; otherwise the error
        // layout shown by showError stays.
        if (!this.hasError) {
            WebCaseUi ui = this.errorController.views;
            ui.errorLayout.setVisibility(8);
            ui.progressView.setVisibility(8);
            View pageView = ui.webView;
            pageView.setVisibility(0);
            pageView.requestFocus();
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView view, String urlString, Bitmap favicon) {
        super.onPageStarted(view, urlString, favicon);
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "Page started: ".concat(urlString), 8);
        }
        // Loads that do not go through shouldOverrideUrlLoading, such as the first loadUrl, are
        // recorded and checked here too.
        this.lastUrl = urlString;
        ((BaseWebController) this.webController).getClass();
        // Each new page starts with no error, so a failure from an earlier page does not keep this
        // one hidden.
        this.hasError = false;
        // Any result other than 1 only stops the load here; no outside app is opened from this
        // callback.
        if (this.detectUrlType(urlString) != 1) {
            view.stopLoading();
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Both onReceivedError overloads go to handleError; this one takes the URL from the
        // request.
        int errorCode = error.getErrorCode();
        String url = request.getUrl().toString();
        this.handleError(errorCode, url);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The SSL error is always refused, and the error screen is shown whatever lastUrl is.
        handler.cancel();
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "onReceivedSslError: error=" + error, 8);
        }
        ((BaseWebController) this.webController).getClass();
        this.errorController.showError(R.string.passport_login_ssl_error);
        this.hasError = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "shouldOverrideUrlLoading: ".concat(urlString), 8);
        }
        // lastUrl is updated before any check, so a later error for this URL counts as an error on
        // the current page.
        this.lastUrl = urlString;
        boolean overridden = false;
        Activity activity = this.activity;
        // When connected, a URL not matching TrackUrlPattern gets a short invalid-track toast and
        // is refused. When offline, this check is skipped.
        if (NetworkUtils.isConnected()) {
            Lazy lazy = TrackUrlPattern.pattern;
            if (!((Pattern) TrackUrlPattern.pattern.getValue()).matcher(urlString).find()) {
                Toast toast = Toast.makeText(activity, R.string.passport_error_track_invalid, 0);
                toast.show();
                return true;
            }
        }
        // Schemes other than http and https go to a VIEW intent and never load in the WebView.
        if (!URLUtil.isNetworkUrl(urlString)) {
            ActivityUtils.startIntent(activity, new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
            return true;
        }
        BaseWebController controller = (BaseWebController) this.webController;
        controller.getClass();
        // The return URL matches on host and on path (with "" and "/" taken as equal), and its
        // query is ignored. The subclass result then completes the deferred, and the load is
        // consumed.
        if (Intrinsics.areEqual(CommonUrl.getUserInfo(controller.getReturnUrl()), CommonUrl.getUserInfo(urlString)) && samePath(controller.getReturnUrl(), urlString)) {
            controller.getClass();
            Boolean result = controller.handleUrl(urlString);
            controller.scope.complete(result);
            return true;
        }
        // A URL one of the flow's page handlers takes ends the flow without success.
        if (controller.state.handle(urlString)) {
            controller.scope.complete(Boolean.FALSE);
            return true;
        }
        // The detected type is passed through PeriodMapper.ordinal. A result of 0 leaves the load
        // to the WebView, 1 consumes it with no action, 2 and 3 open a VIEW intent, and any other
        // value throws.
        int urlType = PeriodMapper.ordinal(detectUrlType(urlString));
        if (urlType != 0) {
            if (urlType != 1) {
                if (urlType != 2 && urlType != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                Intent intent = new Intent("android.intent.action.VIEW", CommonUrl.toUri(urlString));
                // If no app can open the URL, the exception is dropped; the navigation is still
                // consumed, and nothing opens.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
            overridden = true;
        } else {
            controller.getClass();
        }
        return overridden;
    }

    /**
     * The paths of the return URL and of a URL the page goes to are the same, an empty path and "/"
     * being one: the web view hands a page at a host's root on with the path "/", so the deletion
     * page's return URL (the frontend's root, which the loader builds without a path) never ended the
     * flow when its paths were compared as they stood ("" against "/"), and the page loaded instead.
     */
    private static boolean samePath(String returnUrl, String url) {
        String returnPath = CommonUrl.getPath(returnUrl);
        String path = CommonUrl.getPath(url);
        return Intrinsics.areEqual("".equals(returnPath) ? "/" : returnPath, "".equals(path) ? "/" : path);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request-based overload delegates to the String one, so both API levels follow the
        // same checks.
        String url = webResourceRequest.getUrl().toString();
        return shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The legacy error callback is handled the same way as the request-based one, by URL
        // comparison against lastUrl.
        this.handleError(errorCode, failingUrl);
    }
}
