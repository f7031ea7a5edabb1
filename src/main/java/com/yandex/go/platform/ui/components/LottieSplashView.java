package com.yandex.go.platform.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.callbacks.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash shown while the platform page loads: a Lottie animation; once it has played,
 * onFinished is called from the view's message queue (DispatchRunnable kind 20).
 */
public class LottieSplashView extends FrameLayout {
    public static final int DEFAULT_MODE = 0;

    public final LottieAnimationView animationView;
    public Function0<Unit> onFinished = () -> Unit.INSTANCE;

    public LottieSplashView(Context context) {
        super(context);
        this.animationView = new LottieAnimationView(context);
        addView(animationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                post(new DispatchRunnable(20, LottieSplashView.this));
            }
        });
    }
}
