/*
 * Binder base for the retriever's result callback. Transaction code 1 carries an optional Status,
 * which is read from the parcel and passed, with the subclass's TaskCompletionSource, to c_2.Z.
 * Other codes are left to Binder or refused.
 */
package app.smsretriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class SmsRetrieverStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215, IBinder.LAST_CALL_TRANSACTION, are system transactions for Binder
        // to answer. User codes must first carry this interface's token, or enforceInterface
        // throws SecurityException.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        // Reading the field initialises the parcel helper class
        int flags = DefaultFlags.NONE;
        Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
        com.bumptech.glide.c_2.Z(status, null, ((SmsRetrieverResultCallbackStub) this).callback);
        return true;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

}
