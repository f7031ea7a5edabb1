/*
 * Sends one transaction per call to a remote binder. The caller's request parcel is passed in, the
 * reply is checked for a remote exception, and the reply is returned for reading.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteService, IInterface {

    public final IBinder remote;

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The request parcel is always recycled. The reply is recycled only when a runtime exception
     * escapes; on success the caller owns the returned reply.
     */
    public final Parcel transact(Parcel parcel, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(methodId, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
