/*
 * Minimal IInterface around a binder; asBinder hands back the binder it was built with.
 */
package app.smsretriever;

import android.os.IBinder;
import android.os.IInterface;

public final class SmsRetrieverProxy implements IInterface {
    public final IBinder binder;

    public SmsRetrieverProxy(IBinder iBinder){
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
