/*
 * GmsClient subclass for the SMS retriever service. It supplies the service descriptor and start
 * action used to bind, reports the feature list and a minimum APK version, and wraps the returned
 * binder in an SmsRetrieverProxy. Connection state and listener calls stay in GmsClient.
 */
package app.smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.Feature;

    public final class SmsRetrieverServiceClient extends GmsClient {

        public SmsRetrieverServiceClient(Context context, Looper looper, int i, ClientSettings config, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
            super(context, looper, i, config, connectionListener, failureListener);
        }

        @Override
        public final int getMinApkVersion() {
            return 12451000;
        }

        @Override
        public final IInterface createServiceInterface(IBinder iBinder) {
            SmsRetrieverProxy proxy;
            // A null binder yields a null interface. A same-process binder registered under the
            // descriptor is reused if it is an SmsRetrieverProxy, and any other binder is wrapped
            // in a new proxy.
            if (iBinder == null) {
                proxy = null;
            } else {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
                if (queryLocalInterface instanceof SmsRetrieverProxy) {
                    proxy = (SmsRetrieverProxy) queryLocalInterface;
                } else {
                    proxy = new SmsRetrieverProxy(iBinder);
                }
            }
            return proxy;
        }

        @Override
        public final Feature[] getApiFeatures() {
            return SmsRetrieverFeatures.FEATURES;
        }

        @Override
        public final String getServiceDescriptor() {
            // Must stay equal to the string passed to queryLocalInterface above, so the local
            // lookup and the service descriptor agree.
            return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
        }

        @Override
        public final String getStartServiceAction() {
            return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
        }

        @Override
        public final boolean usesClientTelemetry() {
            return true;
        }
    }
