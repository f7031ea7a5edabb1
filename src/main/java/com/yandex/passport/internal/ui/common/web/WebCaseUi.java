/*
 * Builds the screen's layout from three children: a progress view, a WebView and an error layout.
 * The WebView is created through a view factory, given its id, added to the layout and hidden. The
 * error layout comes from runByUiMode. attachListeners then places each child with its own
 * constraint builder, and applyBackground sets the layout's colour. WebCaseController reads the
 * WebView and error layout through the public fields and changes their visibility.
 */
package com.yandex.passport.internal.ui.common.web;

import colors.CoroutineIntrinsics;
import app.ext.ExtensionsKt;
import layoutdsl.BackgroundBuilder;
import layoutdsl.BaseView;
import app.pair.ConstraintSetBuilder;
import themes.ThemedContexts;
import viewutils.Scheduler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yandex.passport.R;
import com.yandex.passport.api.FinishStage;
import com.yandex.passport.common.ui.ProgressViewFactory;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.bouncer.error.ConstraintSetter;

public final class WebCaseUi extends BaseView {

    public final ProgressProperties progressProperties;

    public final View progressView;

    public final FinishStage passportTheme;

    public final WebView webView;

    public final ViewGroup errorLayout;

    public WebCaseUi(Activity activity, ProgressProperties progressProperties) {
        super(activity);
        this.progressProperties = progressProperties;
        // The progress view is created with this ui as its parent, using the given progress
        // properties.
        this.progressView = ProgressViewFactory.createProgressView(this, activity, progressProperties, true, 1.0f, false);
        this.passportTheme = progressProperties.visualProperties.getPassportTheme();
        int webview = R.id.webview;
        View view = (View) ViewFactoryReference.INSTANCE.invoke(ThemedContexts.wrap(this.ctx, 0), 0, 0);
        // The id is set only when it is not -1.
        if (webview != -1) {
            view.setId(webview);
        }
        addToParent(view);
        // The factory result is used as a WebView, so the factory must return one; any other view
        // makes this cast throw ClassCastException.
        WebView webView = (WebView) view;
        Context context = webView.getContext();
        // The colour is looked up in the WebView's own context, not in this.ctx.
        webView.setBackgroundColor(CoroutineIntrinsics.resolveColor(context, 2130968856));
        // Starts hidden; WebCaseController makes it visible when it restores a saved page.
        webView.setVisibility(8);
        this.webView = webView;
        // runByUiMode gets both an inflater and an attacher built around this ui, and its result
        // must be a ViewGroup.
        this.errorLayout = (ViewGroup) ExtensionsKt.runByUiMode(this.ctx, new ErrorLayoutInflater(this), new ErrorLayoutAttacher(this));
    }

    @Override // layoutdsl.BaseView
    public final void attachListeners(ConstraintSetBuilder constraintSetBuilder) {
        // The last WebCaseConstraints argument picks the case, 0 for the progress view and 1 for
        // the error layout, while the WebView gets its own ConstraintSetter.
        WebCaseConstraints progressConstraints = new WebCaseConstraints(this, constraintSetBuilder, 0);
        constraintSetBuilder.constrain(this.progressView, progressConstraints);
        ConstraintSetter webViewConstraints = new ConstraintSetter(6, constraintSetBuilder);
        constraintSetBuilder.constrain(this.webView, webViewConstraints);
        WebCaseConstraints errorConstraints = new WebCaseConstraints(this, constraintSetBuilder, 1);
        constraintSetBuilder.constrain(this.errorLayout, errorConstraints);
    }

    @Override // layoutdsl.BaseView
    public final void applyBackground(BackgroundBuilder backgroundBuilder) {
        Scheduler.backgroundColor(backgroundBuilder, R.color.passport_roundabout_background);
    }
}
