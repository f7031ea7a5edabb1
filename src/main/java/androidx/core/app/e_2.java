package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated (DispatchRunnable kind 4): once the old instance is
 * destroyed without having started again, its pending stop is queued through the framework's
 * performStopActivity, so the old instance stops before the new one resumes. a is the token of
 * the activity being recreated (set from the main thread's queue), b the activity.
 */
public final class e_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
    public Activity b;
    public final int c;
    public boolean d;
    public boolean e;
    public boolean f;

    public e_2(Activity activity) {
        this.b = activity;
        this.c = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.b == activity) {
            this.d = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.e && !this.f && !this.d && queueOnStop(this.a, this.c, activity)) {
            this.f = true;
            this.a = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.b == activity) {
            this.b = null;
            this.e = true;
        }
    }

    /** Queues the old instance's stop at the front of the main queue; false when it is not the one recreated. */
    private static boolean queueOnStop(Object token, int hashCode, Activity activity) {
        try {
            Object activityToken = f_2.c.get(activity);
            if (activityToken != token || activity.hashCode() != hashCode) {
                return false;
            }
            Object activityThread = f_2.b.get(activity);
            f_2.g.postAtFrontOfQueue(() -> {
                try {
                    if (f_2.d != null) {
                        f_2.d.invoke(activityThread, activityToken, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        f_2.e.invoke(activityThread, activityToken, Boolean.FALSE);
                    }
                } catch (RuntimeException re) {
                    if (re.getClass() == RuntimeException.class && re.getMessage() != null
                            && re.getMessage().startsWith("Unable to stop")) {
                        throw re;
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
