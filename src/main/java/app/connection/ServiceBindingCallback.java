/*
 * Reacts to a service-binding result for a PasswordSuccess that it holds only weakly, so the
 * callback does nothing once that owner has been collected. While holding the owner's lock, it
 * acts only if the owner is still at step 0. In that case, a result whose c() is false is passed
 * on as a connection failure with the stored client and flag. The owner is then finished if it
 * reports being ready.
 */
package app.connection;

import android.os.Looper;

import api.ApiDescriptor;
import callbacks.ConnectionProgressCallbacks;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingCallback implements ConnectionProgressCallbacks {

    public final boolean autoConnect;

    public final WeakReference owner;

    public final ApiDescriptor client;

    public ServiceBindingCallback(PasswordSuccess owner, ApiDescriptor compatClient, boolean autoConnect) {
        this.owner = new WeakReference(owner);
        this.client = compatClient;
        this.autoConnect = autoConnect;
    }

    @Override
    public final void onServiceBinding(ConnectionResult connectionResult) {
        PasswordSuccess target = (PasswordSuccess)this.owner.get();
        if (target != null) {
            com.bumptech.glide.d_2.w("onReportServiceBinding must be called on the GoogleApiClient handler thread",
                    Looper.myLooper() == target.manager.client.looper);
            Lock lock = target.lock;
            lock.lock();
            try {
                // Results that arrive after the owner has left step 0 are ignored, and the finally
                // block still releases the lock.
                if (target.isAtStep(0)) {
                    if (!connectionResult.c()) {
                        target.onConnectionFailure(connectionResult, this.client, this.autoConnect);
                    }
                    if (target.isReadyToFinish()) {
                        target.finish();
                    }
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
