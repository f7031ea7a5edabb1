/*
 * Routes activity lifecycle events to one of two analytics back ends, chosen by the type given at
 * construction. With type 0, pause and resume become SessionLifecycleAction objects (code 0 for
 * pause, 1 for resume) handed to MetricaSdk.execute. With any other type they call Adjust.onPause
 * and Adjust.onResume instead. The created, started, stopped, destroyed and save-state callbacks
 * only pass their arguments to checkParameterNotNull.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.CommonUtilsKt;

import com.adjust.sdk.Adjust;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the back end. Exactly 0 means MetricaSdk, and every other value, such as 1 or -3,
     * falls to the default branch and means Adjust. The field is final, so an instance never
     * switches back ends.
     */
    public final int type;

    public ActivityCallbacks(int type) {
        this.type = type;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Both branches are identical, so the type has no effect on this callback.
        switch (type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (type) {
            case 0: {
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                MetricaSdk metricaSdk = MetricaSdk.INSTANCE;
                // Code 0 marks the pause. The resume callback sends the same action with code 1.
                MetricaSdk.execute(new SessionLifecycleAction(activity, 0));
                return;
            }
            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                // Adjust.onPause takes no activity, so the check above is the only use of the
                // argument on this path.
                Adjust.onPause();
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (type) {
            case 0: {
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                MetricaSdk metricaSdk = MetricaSdk.INSTANCE;
                MetricaSdk.execute(new SessionLifecycleAction(activity, 1));
                return;
            }

            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                Adjust.onResume();
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                // The bundle is checked too, under the name savedState, unlike in
                // onActivityCreated where it is left unchecked.
                CommonUtilsKt.checkParameterNotNull(bundle, "savedState");
                return;
            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                CommonUtilsKt.checkParameterNotNull(bundle, "savedState");
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
            default:
                CommonUtilsKt.checkParameterNotNull(activity, "activity");
                return;
        }
    }
}
