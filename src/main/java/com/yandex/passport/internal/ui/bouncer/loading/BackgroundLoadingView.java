/*
 * Loading view whose displayed view is a second progress view, built with the last factory flag
 * set to true. The progress view that BaseLoadingView builds uses false. getView returns this
 * second view, and applyBackground paints the main passport background drawable onto the view it
 * is given.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.view.View;

import app.util.CommonUtilsKt;

import com.yandex.passport.R;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeFactory;

import com.yandex.passport.common.ui.ProgressViewFactory;

public final class BackgroundLoadingView extends BaseLoadingView {
    public final View rootView;

    public BackgroundLoadingView(Activity activity, LoginProperties loginProperties, ProgressProperties progressProperties,
            PassportProperties passportProperties) {
        super(activity, loginProperties, progressProperties, passportProperties);
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        CommonUtilsKt.checkParameterNotNull(progressProperties, "progressProperties");
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        CommonUtilsKt.checkParameterNotNull(passportProperties, "passportProperties");
        // Built after the super constructor has finished, so the base progressView and back button
        // already exist. BaseLoadingView.createView adds getView(), so this view, not the base
        // one, is placed into that layout.
        this.rootView = ProgressViewFactory.createProgressView(
                this,
                activity,
                progressProperties,
                AccountUpgradeFactory.create(passportProperties, loginProperties),
                0.0f,
                true);
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void applyBackground(View view) {
        CommonUtilsKt.checkParameterNotNull(view, "<this>");
        view.setBackgroundResource(R.drawable.passport_background_main);
    }
}
