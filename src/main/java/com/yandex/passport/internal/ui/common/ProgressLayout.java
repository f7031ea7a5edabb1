/*
 * Builds a screen that shows only a progress indicator. The constructor makes the progress view
 * from the given properties and reads the theme. createView puts that view at the center of a
 * vertical linear layout whose background comes from the properties or falls back to a default
 * color.
 */
package com.yandex.passport.internal.ui.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.dispatch2.SwitchLambda;
import app.layout.Scheduler;
import app.themes.ThemedContexts;
import com.yandex.passport.R;
import com.yandex.passport.api.AccountSelectionStarted;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.ui.ProgressViewFactory;
import com.yandex.passport.internal.properties.ProgressProperties;
import ui.layoutfactory.FactoryLinearLayout;
import viewfactory.BaseView;
import viewfactory.ViewContainer;

public final class ProgressLayout extends BaseView {

    public final PassportTheme theme;
    public final View progressView;
    public final ProgressProperties progressProperties;

    public ProgressLayout(Activity activity, ProgressProperties progressProperties) {
        super(activity);
        this.progressProperties = progressProperties;
        View view = ProgressViewFactory.createProgressView(
                this,
                activity,
                progressProperties,
                true,
                (float) 1.0f,
                false
        );
        this.progressView = view;
        // The theme is read once, here, and kept in a final field.
        this.theme = progressProperties.themeHolder.getTheme();
    }

    @Override
    public final View createView(BaseView baseView) {
        Context themedContext = ThemedContexts.createThemedContext(baseView.context, 0);
        FactoryLinearLayout scope = new FactoryLinearLayout(themedContext);
        if (baseView instanceof ViewContainer) {
            ((ViewContainer) baseView).addToParent(scope);
        }
        scope.setOrientation(1);
        ErrorOutcome errorColor = this.progressProperties.background;
        // Only a background of type AccountSelectionStarted carries its own resource id. Any other
        // kind, and null as well, falls back to the default roundabout color.
        if (errorColor instanceof AccountSelectionStarted) {
            scope.setBackgroundResource(((AccountSelectionStarted) errorColor).backgroundResource);
        } else {
            Scheduler.setBackgroundRes(scope, R.color.passport_roundabout_background);
        }
        // Gravity 17 is Gravity.CENTER, so the progress view sits in the middle of the layout.
        scope.setGravity(17);
        SwitchLambda listener = new SwitchLambda(scope, 18, this);
        scope.invoke(this.progressView, listener);
        return scope;
    }
}
