package androidx.core.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The framework handles an activity recreation goes through below API 28 (DispatchRunnable kind
 * 4): a the ActivityThread class, b Activity.mMainThread, c Activity.mToken, d and e
 * ActivityThread.performStopActivity with three and two parameters, f
 * ActivityThread.requestRelaunchActivity (only on API 26 and 27), g the main-thread handler.
 * A handle the platform does not have stays null.
 */
public final class f_2 {
    public static final Class<?> a = activityThreadClass();
    public static final Field b = activityField("mMainThread");
    public static final Field c = activityField("mToken");
    public static final Method d = threadMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method e = threadMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method f = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? threadMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                    boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private f_2() {
    }

    private static Class<?> activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method threadMethod(String name, Class<?>... parameterTypes) {
        if (a == null) {
            return null;
        }
        try {
            Method method = a.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
