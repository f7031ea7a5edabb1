package com.yandex.passport.common.coroutine;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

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
    public final CoroutineScope activityScope(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only activities that are a LifecycleOwner take the first branch. Any other activity yields null
        // here.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) (activity instanceof LifecycleOwner ? activity : null);
        CoroutineScope toListenable;
        if (lifecycleOwner != null) {
            toListenable = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        } else {
            // The fallback scope combines the shared mainScope with a context element obtained on
            // each call.
            CoroutineScope mainScope = dispatchers.mainScope;
            CompletableJob contextElement = SupervisorKt.SupervisorJob((Job) null);
            toListenable = CoroutineScopeKt.CoroutineScope(mainScope.getCoroutineContext().plus(contextElement));
        }
        return toListenable;
    }
}
