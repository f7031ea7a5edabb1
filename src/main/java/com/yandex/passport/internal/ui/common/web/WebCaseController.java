/*
 * Shows one web page in a WebView and ties the WebView to the host's lifecycle. loadPage sets up a
 * new client, the WebView settings, the retry button and the orientation lock, then loads the
 * page's start URL. The pause, resume, save, restore and destroy callbacks pass through to the
 * same WebView held by the ui. orientationLock is the state these calls share: loadPage sets it,
 * restoreViewState may take it again, releaseOrientationLock closes it, and destroyWebView closes
 * it and clears it.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import plainviews.BaseController;
import viewfactory.Ui;
import viewutils.Scheduler;

import com.yandex.passport.R;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.OrientationMode;
import com.yandex.passport.internal.ui.ScreenLock;
import com.yandex.passport.internal.util.UserAgent;

public final class WebCaseController extends BaseController {

    public final WebCaseUi ui;

    public final Activity activity;

    public final WebErrorController viewController;

    public final EventReporter eventReporter;

    public final UrlChecker urlChecker;

    public final ActivityOrientationController activityOrientationController;

    /**
     * The lock taken for the current page, or null when none is held; every method that touches it
     * first checks for null.
     */
    public ScreenLock orientationLock;

    /**
     * Only stores its collaborators; the WebView is not configured until loadPage runs.
     */
    public WebCaseController(WebCaseUi views, Activity activity, WebErrorController viewController, EventReporter eventReporter, UrlChecker urlChecker, ActivityOrientationController activityOrientationController) {
        super();
        this.ui = views;
        this.activity = activity;
        this.viewController = viewController;
        this.eventReporter = eventReporter;
        this.urlChecker = urlChecker;
        this.activityOrientationController = activityOrientationController;
    }

    /**
     * Closes the held lock, if any, after the base class has done its own release.
     */
    @Override // plainviews.BaseController
    public final void releaseOrientationLock() {
        super.releaseOrientationLock();
        ScreenLock screenLock = this.orientationLock;
        if (screenLock != null) {
            screenLock.close();
        }
    }

    @Override // plainviews.BaseController
    public final Ui getView() {
        return this.ui;
    }

    /**
     * Fills the WebView from a bundle written by saveWebViewState, then takes the WEBCASE
     * orientation lock again only when a lock is already held.
     */
    @Override // plainviews.BaseController
    public final void restoreViewState(Bundle bundle) {
        // A null bundle means nothing was saved, so the restore steps and the visibility changes
        // are skipped.
        if (bundle != null) {
            this.ui.webView.restoreState(bundle);
            // The restored page is shown at once, without progress or error views.
            WebCaseUi shownUi = this.viewController.views;
            shownUi.errorLayout.setVisibility(8);
            shownUi.progressView.setVisibility(8);
            View restoredWebView = shownUi.webView;
            restoredWebView.setVisibility(0);
            restoredWebView.requestFocus();
        }
        if (this.orientationLock != null) {
            OrientationMode orientationMode = OrientationMode.WEBCASE;
            this.orientationLock = this.activityOrientationController.lockOrientation(orientationMode);
        }
    }

    @Override // plainviews.BaseController
    public final void destroyWebView() {
        WebCaseUi ui = this.ui;
        // The WebView is taken out of the view hierarchy before destroy is called, which is the
        // order WebView requires.
        ViewGroup root = ui.getRoot();
        root.removeView(ui.webView);
        ui.webView.destroy();
        super.destroyWebView();
        ScreenLock screenLock = this.orientationLock;
        if (screenLock != null) {
            screenLock.close();
        }
        // Clearing the field means a later releaseOrientationLock or destroy finds no lock to
        // close.
        this.orientationLock = null;
    }

    /**
     * Writes the WebView's history into outState; restoreViewState later reads the same bundle
     * back.
     */
    @Override // plainviews.BaseController
    public final void saveWebViewState(Bundle outState) {
        this.ui.webView.saveState(outState);
    }

    /**
     * The WebView pauses before the base class and resumes after it, so it is the innermost step
     * in both directions.
     */
    @Override // plainviews.BaseController
    public final void onPause() {
        this.ui.webView.onPause();
        super.onPause();
    }

    @Override // plainviews.BaseController
    public final void onResume() {
        super.onResume();
        this.ui.webView.onResume();
    }

    /**
     * params must be a WebController or the cast throws; returning Unit rather than suspending
     * means the caller resumes at once.
     */
    @Override // plainviews.BaseController
    public final Object loadPage(Object params, kotlin.coroutines.Continuation continuation) {
        WebController webCaseParams = (WebController) params;
        // A new client is made on every call, carrying this page's params and the error
        // controller, and it replaces the previous client.
        PassportWebViewClient passportWebViewClient = new PassportWebViewClient(this.activity, webCaseParams, this.viewController, this.eventReporter, this.urlChecker);
        WebCaseUi ui = this.ui;
        WebView webView = ui.webView;
        webView.setWebViewClient(passportWebViewClient);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on, while file access and content-URL access are
        // turned off.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // The suffix goes after a space, so a default agent "Mozilla/5.0 (...)" becomes
        // "Mozilla/5.0 (...) " followed by the suffix.
        settings.setUserAgentString(settings.getUserAgentString() + " " + UserAgent.suffix);
        settings.setDomStorageEnabled(true);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so this WebView draws into a software layer.
        webView.setLayerType(1, null);
        // Third-party cookies are accepted for this one WebView, not for every WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        View retryButton = ui.errorLayout.findViewById(R.id.button_retry);
        // The retry handler is built from the same client, this controller and the ui, so a retry
        // uses this page's settings.
        Scheduler.onClick((Button) retryButton, new WebRetryContinuation(passportWebViewClient, this, ui, null));
        ScreenLock screenLock;
        // Both branches close any earlier lock before the field is overwritten, so at most one
        // lock stays open; a page that asks for no lock leaves the field null.
        if (webCaseParams.shouldLockOrientation()) {
            ScreenLock previousLock = this.orientationLock;
            if (previousLock != null) {
                previousLock.close();
            }
            OrientationMode orientationMode = OrientationMode.WEBCASE;
            screenLock = this.activityOrientationController.lockOrientation(orientationMode);
        } else {
            ScreenLock currentLock = this.orientationLock;
            if (currentLock != null) {
                currentLock.close();
            }
            screenLock = null;
        }
        this.orientationLock = screenLock;
        String url = webCaseParams.getStartUrl();
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "Open url: " + CommonUrl.describe(url), 8);
        }
        String pageUrl = webCaseParams.getStartUrl();
        ui.webView.loadUrl(pageUrl);
        return kotlin.Unit.INSTANCE;
    }
}
