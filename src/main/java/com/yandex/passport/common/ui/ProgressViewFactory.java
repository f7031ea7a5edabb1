/*
 * Builds the progress indicator view that ProgressProperties describes. An AnimationProgressStyle
 * produces a Lottie animation view. Any other style produces a CommonSpinner, which is passed
 * through commonAnimationProgressBar. In both branches the new view is created on a themed wrap of
 * the holder's context. When the holder is a ViewContainer, the view is added to it before it is
 * configured.
 */
package com.yandex.passport.common.ui;

import viewfactory.ContextHolder;

import themes.ThemedContexts;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.yandex.passport.R;
import com.yandex.passport.api.AnimationProgressStyle;
import com.yandex.passport.api.ProgressStyle;
import com.yandex.passport.common.ui.view.CommonAnimationProgressBarKt;
import com.yandex.passport.common.ui.view.CommonSpinner;
import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder;
import com.yandex.passport.internal.properties.ProgressProperties;

import app.util.CommonUtilsKt;

import viewfactory.ViewContainer;

public abstract class ProgressViewFactory
{
    /**
     * alpha applies to both branches. isIndeterminate and isInverted are used only for the
     * spinner. The return value is the Lottie view itself, or else whatever
     * commonAnimationProgressBar returns.
     */
    public static final View createProgressView(ContextHolder contextHolder, Context context, ProgressProperties progressProperties, boolean isIndeterminate, float alpha, boolean isInverted)
    {
        CommonUtilsKt.checkParameterNotNull(contextHolder, "<this>");
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(progressProperties, "progressProperties");
        ProgressStyle progressStyle = progressProperties.style;
        View progressView;
        if (progressStyle instanceof AnimationProgressStyle)
        {
            View lottieView = (View) LottieAnimationViewFactory.createViewReference.invoke(ThemedContexts.wrap(contextHolder.getCtx(), 0), 0, 0);
            if (contextHolder instanceof ViewContainer) {
                ((ViewContainer) contextHolder).addToParent(lottieView);
            }
            // The same object is cast to LottieAnimationViewBuilder here and to
            // LottieAnimationView on return. The view created through createViewReference
            // therefore has to be of both types, or a ClassCastException is thrown.
            LottieAnimationViewBuilder builder = (LottieAnimationViewBuilder) lottieView;
            builder.setVisibility(0);
            builder.setRepeatCount(-1);
            builder.setAlpha(alpha);
            // The animation comes from the style, which the instanceof check above has already
            // shown to be an AnimationProgressStyle.
            builder.setAnimation(((AnimationProgressStyle) progressStyle).animation);
            progressView = (LottieAnimationView) lottieView;
        }
        else
        {
            View spinnerView = (View) CommonSpinnerViewFactory.createViewReference.invoke(ThemedContexts.wrap(contextHolder.getCtx(), 0), 0, 0);
            if (contextHolder instanceof ViewContainer) {
                ((ViewContainer) contextHolder).addToParent(spinnerView);
            }
            CommonSpinner commonSpinner = (CommonSpinner) spinnerView;
            // isInverted selects the white color. Otherwise the spinner uses the roundabout
            // primary text color.
            commonSpinner.setColorResource(isInverted ? R.color.passport_white : R.color.passport_roundabout_text_primary);
            // The spinner has already been added to the holder when the holder is a ViewContainer.
            // commonAnimationProgressBar then receives the spinner together with alpha and
            // isIndeterminate.
            progressView = CommonAnimationProgressBarKt.commonAnimationProgressBar(contextHolder, context, isIndeterminate, commonSpinner, alpha);
        }
        return progressView;
    }
}
