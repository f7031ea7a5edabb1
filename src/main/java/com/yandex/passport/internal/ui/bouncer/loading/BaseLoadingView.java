/*
 * Builds the standard loading screen from a progress view and a back button, both created and
 * styled in the constructor. createView later stacks them in a vertical, centered container and
 * picks a background from progressProperties.outcome. LoadingPresenter reaches backButton by
 * casting to this class and controls its visibility and fade, so the button starts transparent
 * here.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dispatch2.SwitchLambda;

import app.util.CommonUtilsKt;

import com.yandex.passport.R;
import com.yandex.passport.api.AccountSelectionStarted;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.FinishStage;
import com.yandex.passport.common.ui.ProgressViewFactory;
import com.yandex.passport.common.ui.view.DetachListener;
import com.yandex.passport.common.ui.view.FunctionRunnable;
import com.yandex.passport.common.ui.view.InvokeRunnable;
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

public class BaseLoadingView extends BaseViewFactory implements LoadingView {
    /**
     * LoadingPresenter shows this only while the bound state is extended, and fades it in from
     * alpha 0.
     */
    public final Button backButton;
    public final View progressView;
    public final ProgressProperties progressProperties;
    /**
     * Read once from progressProperties.themeHolder during construction.
     */
    public final FinishStage theme;

    public BaseLoadingView(Activity activity, LoginProperties loginProperties, ProgressProperties progressProperties,
            PassportProperties passportProperties) {
        super(activity);
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        CommonUtilsKt.checkParameterNotNull(progressProperties, "progressProperties");
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        CommonUtilsKt.checkParameterNotNull(passportProperties, "passportProperties");
        this.progressProperties = progressProperties;
        // Built with the last flag false; BackgroundLoadingView builds its own view with true and
        // returns that from getView instead.
        this.progressView = ProgressViewFactory.createProgressView(
                this,
                activity,
                progressProperties,
                AccountUpgradeFactory.create(passportProperties, loginProperties),
                0.0f,
                false);
        this.theme = progressProperties.themeHolder.getTheme();

        int buttonId = R.id.button_back;
        View view = (View) LoadingViewFactory.INSTANCE.invoke(ThemedContexts.wrapWithTheme(this.context, 0), 0, 0);
        // The id is applied only when the resource constant is not -1.
        if (buttonId != -1) {
            view.setId(buttonId);
        }
        // Added to this factory only when the factory is also a ViewContainer; backButton keeps
        // the view either way.
        if (this instanceof ViewContainer) {
            ((ViewContainer) this).addToParent(view);
        }
        this.backButton = (Button) view;

        backButton.setText(R.string.passport_webview_back_button_text);
        backButton.setTextSize(16.0f);
        ViewColors.setTextColor(backButton, R.color.passport_roundabout_text_primary);
        backButton.setBackgroundColor(0);
        backButton.setSingleLine(true);
        backButton.setAllCaps(false);
        // Top and bottom padding are set to 14 dp in two separate calls, each keeping the other
        // three sides; left and right keep their current padding.
        int dpToPx14 = ConstraintDimens.dpToPx(14);
        backButton.setPadding(backButton.getPaddingLeft(), dpToPx14, backButton.getPaddingRight(), backButton.getPaddingBottom());
        int dpToPx14b = ConstraintDimens.dpToPx(14);
        backButton.setPadding(backButton.getPaddingLeft(), backButton.getPaddingTop(), backButton.getPaddingRight(), dpToPx14b);
        backButton.setGravity(Gravity.CENTER);
        // Starts transparent so that the presenter's fade-in is what makes it appear.
        backButton.setAlpha(0.0f);
    }

    @Override
    public View getView() {
        return progressView;
    }

    @Override
    public final View createView(BaseViewFactory factory) {
        CommonUtilsKt.checkParameterNotNull(factory, "<this>");
        Context ctx = ThemedContexts.wrapWithTheme(factory.context, 0);
        LinearContainer layout = new LinearContainer(ctx);
        if (factory instanceof ViewContainer) {
            ((ViewContainer) factory).addToParent(layout);
        }
        layout.setOrientation(LinearLayout.VERTICAL);

        // starts hidden; the show action is posted with a one second delay
        TaggedLambda showAction = new TaggedLambda(0, layout);
        layout.setVisibility(View.GONE);
        Runnable show = new FunctionRunnable(1, showAction);
        layout.postDelayed(show, 1000L);
        if (!layout.isAttachedToWindow()) {
            layout.removeCallbacks(new InvokeRunnable(1, showAction));
        } else {
            // When the layout is already attached, a detach listener is registered with the same
            // show runnable.
            layout.addOnAttachStateChangeListener(new DetachListener(layout, layout, show, 1));
        }
        layout.setGravity(Gravity.CENTER);
        ErrorOutcome outcome = this.progressProperties.outcome;
        // An AccountSelectionStarted outcome supplies its own background resource; any other
        // outcome, null included, gets the roundabout background color.
        if (outcome instanceof AccountSelectionStarted) {
            layout.setBackgroundResource(((AccountSelectionStarted) outcome).backgroundResId);
        } else {
            ViewColors.setBackgroundColor(layout, R.color.passport_roundabout_background);
        }

        layout.invoke(getView(), new SwitchLambda(layout, 13, this));

        LayoutParamsConfigurator backButtonLayout = new LayoutParamsConfigurator(layout, 3);
        layout.invoke(backButton, backButtonLayout);

        return layout;
    }
}
