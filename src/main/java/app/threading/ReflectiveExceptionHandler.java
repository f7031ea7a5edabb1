/*
 * Below API 28, looks up Thread's static getUncaughtExceptionPreHandler by reflection and passes
 * each coroutine exception to the handler it returns, if any. The lookup result is cached in
 * _preHandler so later exceptions skip the reflective search. On API 28 and above, handleException
 * does nothing.
 */
package app.threading;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Exception handler that, below API 28, forwards exceptions to the thread's
 * uncaught-exception pre-handler, looked up by reflection. Otherwise a no-op.
 */
public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holding this object means the lookup has not run yet. Afterwards the field holds the Method,
     * or null if the method is missing or not public static. Being volatile makes the cached
     * result visible across threads, and two threads racing the first lookup only repeat the same
     * work.
     */
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method getter;
            if (cached != (Object) this) {
                getter = (Method) cached;
            } else {
                try {
                    getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (!Modifier.isPublic(getter.getModifiers())
                            || !Modifier.isStatic(getter.getModifiers())) {
                        getter = null;
                    }
                } catch (Throwable lookupError) {
                    // Any lookup failure caches null, so the lookup is never retried and later
                    // calls fall straight through.
                    getter = null;
                }

                this._preHandler = getter;
            }

            Object preHandler;
            if (getter != null) {
                try {
                    // The method is static, so the receiver is null. Reflective failures escape
                    // this handler as RuntimeException.
                    preHandler = getter.invoke((Object) null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            } else {
                preHandler = null;
            }

            // A null or non-handler result leaves handler null, so nothing further is done with
            // the exception.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }

            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    public ReflectiveExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
