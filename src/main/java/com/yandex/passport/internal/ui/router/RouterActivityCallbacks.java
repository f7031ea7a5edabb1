/*
 * Application lifecycle listener that changes the background of GlobalRouterActivity's transparent
 * view around a BouncerActivity, and only while the router is in transparent mode. When the
 * bouncer pauses, the view takes the background from the login properties' progress settings if
 * that value is an AccountSelectionStarted, or the roundabout background color otherwise. When the
 * bouncer resumes, the view is made transparent again. The other callbacks only check their
 * arguments for null.
 */
package com.yandex.passport.internal.ui.router;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import app.util.CommonUtilsKt;
import com.yandex.passport.R;
import com.yandex.passport.api.AccountSelectionStarted;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.InternalAccountProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import app.layout.Scheduler;

public final class RouterActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Router whose lazily held login properties and transparent element are read on each pause and
     * resume.
     */
    public final GlobalRouterActivity routerActivity;

    public RouterActivityCallbacks(GlobalRouterActivity globalRouterActivity) {
        this.routerActivity = globalRouterActivity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        boolean z = activity instanceof BouncerActivity;
        GlobalRouterActivity globalRouterActivity = this.routerActivity;
        // Other activities, or a router not in transparent mode, leave the background untouched.
        if (z && globalRouterActivity.isTransparentMode()) {
            LoginProperties loginProperties = (LoginProperties) globalRouterActivity.loginPropertiesLazy.getValue();
            // Any null in the loginProperties, visualProperties, progressProperties chain leaves
            // this null, which selects the default color below.
            ErrorOutcome errorOutcome = null;
            if (loginProperties != null) {
                InternalAccountProperties routerProperties = loginProperties.visualProperties;
                if (routerProperties != null) {
                    ProgressProperties progressProperties = routerProperties.progressProperties;
                    if (progressProperties != null) {
                        errorOutcome = progressProperties.background;
                    }
                }
            }
            // Only an AccountSelectionStarted carries a backgroundResource. Any other value, null
            // included, falls back to the roundabout color.
            if (errorOutcome instanceof AccountSelectionStarted) {
                View transparentView = ((TransparentViewElement) globalRouterActivity.transparentElement.getValue()).getView();
                AccountSelectionStarted accountSelectionStarted = (AccountSelectionStarted) errorOutcome;
                CommonUtilsKt.checkParameterNotNull(transparentView, "<this>");
                transparentView.setBackgroundResource(accountSelectionStarted.backgroundResource);
            } else {
                View transparentView2 = ((TransparentViewElement) globalRouterActivity.transparentElement.getValue()).getView();
                Scheduler.setBackgroundRes(transparentView2, R.color.passport_roundabout_background);
            }
            // The message string is built and passed on only when isEnabled returns true.
            if (V1.d_2.a.isEnabled()) {
                V1.d_2.c(2, null, "Set background for GlobalRouterActivity. BackgroundProperties is " + errorOutcome, 8);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        // Mirrors onActivityPaused: once the bouncer is in front again, color 0 clears the
        // background set on pause.
        if ((activity instanceof BouncerActivity) && this.routerActivity.isTransparentMode()) {
            View transparentView = ((TransparentViewElement) this.routerActivity.transparentElement.getValue()).getView();
            CommonUtilsKt.checkParameterNotNull(transparentView, "<this>");
            transparentView.setBackgroundColor(0);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        CommonUtilsKt.checkParameterNotNull(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
    }
}
