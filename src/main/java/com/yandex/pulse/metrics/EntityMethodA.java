package com.yandex.pulse.metrics;

import android.content.Context;
import android.util.DisplayMetrics;

/** The display metrics of the context's resources (screen size in pixels and density). */
public final class EntityMethodA {

    private EntityMethodA() {
    }

    public static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
