/*
 * Builds a centered progress indicator. createView makes a themed FrameContainer and attaches it
 * to the calling factory when that factory is a ViewContainer. It then adds a spinner from
 * CommonSpinnerViewFactory and wraps it in commonAnimationProgressBar, driven by showProgress. The
 * wrapping view gets wrap-content width, 50dp height and centered gravity, and the frame itself is
 * returned.
 */
package com.yandex.passport.internal.ui.account_upgrade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.ui.view.CommonAnimationProgressBarKt;
import com.yandex.passport.common.ui.view.CommonSpinner;
import com.yandex.passport.common.ui.view.CommonSpinnerViewFactory;
import dimens.ConstraintDimens;
import themes.ThemedContexts;
import ui.layoutfactory.FrameContainer;
import viewfactory.ViewContainer;
import viewfactory.ViewFactory;

public final class UpgradeProgressView extends ViewFactory {

    /**
     * Forwarded to commonAnimationProgressBar; fixed at construction.
     */
    public final boolean showProgress;

    public UpgradeProgressView(Context context, boolean showProgress) {
        super(context);
        CommonUtilsKt.checkParameterNotNull(context, "context");
        this.showProgress = showProgress;
    }

    @Override
    public final View createView(final ViewFactory viewFactory) {
        CommonUtilsKt.checkParameterNotNull(viewFactory, "<this>");
        Integer integer = 0;
        Context context = ThemedContexts.wrapTheme(viewFactory.context, 0);
        FrameContainer frameContainer = new FrameContainer(context);
        // Only containers get the frame added to them; otherwise the frame is returned unattached.
        if (viewFactory instanceof ViewContainer) {
            ((ViewContainer) viewFactory).addToParent(frameContainer);
        }
        Context context2 = frameContainer.getContext();
        CommonUtilsKt.checkNotNullConcat(context2, "context");
        View spinnerView = (View) CommonSpinnerViewFactory.INSTANCE.invoke(ThemedContexts.wrapTheme(frameContainer.getCtx(), 0), integer, integer);
        frameContainer.addToParent(spinnerView);
        // This cast requires CommonSpinnerViewFactory to return a CommonSpinner, otherwise it throws
        // ClassCastException.
        CommonSpinner spinner = (CommonSpinner) spinnerView;
        View view = CommonAnimationProgressBarKt.commonAnimationProgressBar(frameContainer, context2, this.showProgress, spinner, 1.0f);

        ViewGroup.LayoutParams params;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; the cast on the next line requires the frame
        // to produce FrameLayout.LayoutParams.
        ViewGroup.LayoutParams layoutParams = params = frameContainer.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) params;
        layoutParams2.width = -2;
        layoutParams2.height = ConstraintDimens.dp(50);
        // 17 is Gravity.CENTER, centering the bar both ways inside the frame.
        layoutParams2.gravity = 17;
        view.setLayoutParams(layoutParams);
        return frameContainer;
    }
}
