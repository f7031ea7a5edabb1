/*
 * Keeps one process-wide helper that wraps Context.bindService and Context.unbindService. bind
 * skips a component whose package has the stopped flag set. It records each
 * non-ManagedServiceConnection in a concurrent map keyed by the connection object and drops that
 * entry again if binding returns false or throws. unbind unbinds a recorded connection through its
 * stored value and always removes the entry. Any other connection is unbound directly. In both
 * cases IllegalArgumentException, IllegalStateException and NoSuchElementException from
 * unbindService are swallowed.
 */
package app.binding;

import app.compat.BindCompat;
import app.context.ContextProvider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bumptech.glide.d_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.connection.ManagedServiceConnection;

public final class ServiceBinder {

    /**
     * Uses double-checked locking: the volatile field is read without the lock, and only the first
     * callers synchronize on LOCK to create the instance, so later calls never lock.
     */
    public static ServiceBinder getInstance() {
        if (ServiceBinder.instance == null) {
            synchronized (LOCK) {
                if (ServiceBinder.instance == null) {
                    ServiceBinder.instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder instance = ServiceBinder.instance;
        d_2.u(instance);
        return instance;
    }

    /**
     * Only a non-managed connection that is still in the map takes the map path. A managed
     * connection, or one never recorded or already removed, is passed straight to unbindService.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ManagedServiceConnection)) {
            ConcurrentHashMap bindings = this.bindings;
            if (bindings.containsKey(serviceConnection)) {
                try {
                    ServiceConnection dispatcher = (ServiceConnection) bindings.get(serviceConnection);
                    try {
                        context.unbindService(dispatcher);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        // Unbinding failures are ignored.
                    }
                } finally {
                    // The finally block drops the entry even when unbindService throws something
                    // that is not caught above, so a failed unbind cannot leave a stale record.
                    bindings.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // Unbinding failures are ignored.
        }
    }

    /**
     * An intent without an explicit component skips the stopped-package check. If the package is
     * not installed, NameNotFoundException is swallowed and binding is still attempted.
     */
    public final boolean bind(Context context, String tag, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Do not bind to a package that is in the stopped state.
                if ((ContextProvider.of(context).appContext.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof ManagedServiceConnection)) {
            ConcurrentHashMap bindings = this.bindings;
            // Each connection is stored as its own value. A second bind with the same connection
            // leaves the first entry in place.
            ServiceConnection existing = (ServiceConnection) bindings.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, tag,
                        intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor-based overload is used only on API 29 and above and only when an
                // executor was supplied; otherwise the plain flags overload runs.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = BindCompat.bindService(flags, context, intent, serviceConnection, executor);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, and the original throwable is then rethrown to the caller.
                bindings.remove(serviceConnection, serviceConnection);
                throw e;
            }
            // When bindService reports false the record is dropped, so a later unbind of this
            // connection goes down the direct path.
            if (!bound) {
                bindings.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            // Managed connections are never put in the map; they are bound the same way but
            // without bookkeeping.
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = BindCompat.bindService(flags, context, intent, serviceConnection, executor);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bound;
    }

    public static volatile ServiceBinder instance;
    public static final Object LOCK = new Object();
    /**
     * Maps each caller-supplied connection to itself. unbind reads it and bind adds and removes
     * entries, possibly from different threads.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();
}
