package com.yandex.passport.common.coroutine;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.util2.C0_2;
import app.util2.v0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityScopeProvider implements CoroutineScopes {
    public final DefaultCoroutineDispatchers dispatchers;

    /**
     * The null check runs before storing, so a missing dispatcher fails here rather than later in
     * activityScope.
     */
    public ActivityScopeProvider(DefaultCoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
    }

    // Lifecycle-aware activities get their lifecycle scope, others a new scope on the main dispatcher.
    @Override
    public final ga.e_2 activityScope(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only activities that are a LifecycleOwner take the first branch. Any other activity yields null
        // here.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) (activity instanceof LifecycleOwner ? activity : null);
        ga.e_2 toListenable;
        if (lifecycleOwner != null) {
            toListenable = com.bumptech.glide.c_2.j0(R1.h_2.q(lifecycleOwner));
        } else {
            // The fallback scope combines the shared mainScope with a context element obtained on
            // each call.
            v0_2 mainScope = dispatchers.mainScope;
            C0_2 contextElement = com.bumptech.glide.e_2.J();
            mainScope.getClass();
            toListenable = D2.h_2.a(D2.h_2.Q(mainScope, contextElement));
            V1.c_2.a.getClass();
        }
        return toListenable;
    }
}
