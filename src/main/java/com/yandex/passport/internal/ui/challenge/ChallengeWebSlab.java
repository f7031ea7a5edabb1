/*
 * View component for the web challenge: it wraps a themed view built on the given activity and
 * hands that view out through getView.
 */
package com.yandex.passport.internal.ui.challenge;

import plainviews.PlainViewImpl;
import plainviews.ThemedView;
import viewfactory.ViewComponent;

import android.app.Activity;
import android.view.View;

import app.util.CommonUtilsKt;

public final class ChallengeWebSlab implements ViewComponent {
    public final PlainViewImpl slab;

    public ChallengeWebSlab(Activity activity) {
        // A null activity is rejected before any view is built.
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        this.slab = new PlainViewImpl(new ThemedView(activity));
    }

    @Override
    public final View getView() {
        return this.slab.view;
    }
}
