/*
 * Supplies one shared view-building function that sloth status screens call with a context and
 * style values.
 */
package com.yandex.passport.sloth.ui;

import android.content.Context;
import android.view.View;

import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder;

import kotlin.jvm.functions.Function3;

/** Builds the Lottie view of a sloth status screen (context, defStyleAttr, defStyleRes). */
public final class LottieViewFactory implements Function3<Context, Integer, Integer, View> {

    public static final LottieViewFactory instance = new LottieViewFactory();

    /**
     * Private, so the shared instance is the only one.
     */
    private LottieViewFactory() {
    }

    @Override
    public View invoke(Context context, Integer defStyleAttr, Integer defStyleRes) {
        // No attribute set is passed, and defStyleRes is not used.
        return new LottieAnimationViewBuilder(context, null, defStyleAttr);
    }
}
