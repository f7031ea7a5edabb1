/*
 * Builds the connection-lost screen from a progress view, a multi-line error message and a back
 * button, each created and styled in the constructor. createView stacks them top to bottom in a
 * vertical, centered container. This class is not a LoadingView, so LoadingPresenter's visibility
 * and fade handling does not reach it; NetworkLoadingPresenter holds it as its view holder.
 * applyBackground picks the background from progressProperties.outcome in the same way as
 * BaseLoadingView.createView.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtilsKt;

import app.dispatch2.SwitchLambda;

import com.yandex.passport.R;
import com.yandex.passport.api.AccountSelectionStarted;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.FinishStage;
import com.yandex.passport.common.ui.ProgressViewFactory;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeFactory;
import com.yandex.passport.internal.ui.bouncer.error.LayoutParamsConfigurator;

import viewutils.ConstraintDimens;
import viewutils.Scheduler;
import viewutils.ViewColors;

import themes.ThemedContexts;

import layoutfactory.LinearContainer;

import viewfactory.BaseViewFactory;
import viewfactory.ViewContainer;

public class ErrorLoadingView extends BaseViewFactory {
    public final View progressView;
    public final TextView errorText;
    public final Button backButton;
    /**
     * Kept so that applyBackground can read the outcome after construction.
     */
    public final ProgressProperties progressProperties;
    public final FinishStage theme;

    public ErrorLoadingView(Activity activity, LoginProperties loginProperties, ProgressProperties progressProperties,
            PassportProperties passportProperties) {
        super(activity);
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        CommonUtilsKt.checkParameterNotNull(progressProperties, "progressProperties");
        CommonUtilsKt.checkParameterNotNull(passportProperties, "passportProperties");
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        this.progressProperties = progressProperties;
        // Created first with the last flag false, matching BaseLoadingView, before the text and
        // the button are built.
        this.progressView = ProgressViewFactory.createProgressView(
                this,
                activity,
                progressProperties,
                AccountUpgradeFactory.create(passportProperties, loginProperties),
                0.0f,
                false
        );
        this.theme = progressProperties.themeHolder.getTheme();
        // error message
        {
            // Created in the themed context and added to this factory only when it is a
            // ViewContainer, in the same way as the back button below.
            View view = (View) TextViewCreator.instance.invoke(
                    ThemedContexts.wrapWithTheme(this.context, 0),
                    0, 0);
            if (this instanceof ViewContainer) {
                ((ViewContainer) this).addToParent(view);
            }
            this.errorText = (TextView) view;
        }
        errorText.setText(R.string.passport_webview_coonection_lost_error_text);
        errorText.setTextSize(16.0f);
        ViewColors.setTextColor(errorText, R.color.passport_roundabout_text_primary);
        // Multi-line and centered, so a long message wraps instead of being cut to one line.
        errorText.setSingleLine(false);
        errorText.setGravity(Gravity.CENTER);
        // Starts fully transparent, like the back button.
        errorText.setAlpha(0.0f);
        // back button
        {
            View view = (View) ButtonViewCreator.instance.invoke(
                    ThemedContexts.wrapWithTheme(this.context, 0),
                    0, 0);
            if (this instanceof ViewContainer) {
                ((ViewContainer) this).addToParent(view);
            }
            this.backButton = (Button) view;
        }
        backButton.setText(R.string.passport_webview_back_button_text);
        backButton.setTextSize(16.0f);
        ViewColors.setTextColor(backButton, R.color.passport_roundabout_text_primary);
        backButton.setBackgroundColor(0);
        backButton.setSingleLine(true);
        backButton.setAllCaps(false);
        // Top and bottom padding are set to 14 dp one side at a time, with each call keeping the
        // other three sides unchanged.
        int dimen14 = ConstraintDimens.dpToPx(14);
        backButton.setPadding(backButton.getPaddingLeft(), dimen14, backButton.getPaddingRight(), backButton.getPaddingBottom());
        int dimen14b = ConstraintDimens.dpToPx(14);
        backButton.setPadding(backButton.getPaddingLeft(), backButton.getPaddingTop(), backButton.getPaddingRight(), dimen14b);
        backButton.setGravity(Gravity.CENTER);
        backButton.setAlpha(0.0f);
    }

    @Override
    public final void applyBackground(View view) {
        CommonUtilsKt.checkParameterNotNull(view, "<this>");
        ErrorOutcome outcome = progressProperties.outcome;
        if (outcome instanceof AccountSelectionStarted) {
            view.setBackgroundResource(((AccountSelectionStarted) outcome).backgroundResId);
        } else {
            ViewColors.setBackgroundColor(view, R.color.passport_roundabout_background);
        }
    }

    @Override
    public final View createView(BaseViewFactory factory) {
        CommonUtilsKt.checkParameterNotNull(factory, "<this>");
        Context context = ThemedContexts.wrapWithTheme(factory.context, 0);
        LinearContainer layout = new LinearContainer(context);
        if (factory instanceof ViewContainer) {
            ((ViewContainer) factory).addToParent(layout);
        }
        layout.setOrientation(LinearLayout.VERTICAL);
        // Unlike BaseLoadingView.createView, this layout is shown at once: no delayed show is
        // posted and no background is set here.
        layout.setGravity(Gravity.CENTER);

        SwitchLambda progressViewCreator = new SwitchLambda(layout, 14, this);
        layout.invoke(progressView, progressViewCreator);

        LayoutParamsConfigurator layoutConfigurer = new LayoutParamsConfigurator(layout, 4);
        layout.invoke(errorText, layoutConfigurer);

        LayoutParamsConfigurator backButtonLayout = new LayoutParamsConfigurator(layout, 5);
        layout.invoke(backButton, backButtonLayout);

        return layout;
    }
}
