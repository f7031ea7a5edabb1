/*
 * Asks Play services to start its SMS retriever for this app's context.
 */
package com.yandex.passport.internal.smsretriever;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.yandex.passport.internal.storage.PreferenceStorage;

/** Starts listening for the sign-in SMS through Play services' SMS retriever. */
public final class SmsRetrieverHelper {
    public final Context context;
    public final PreferenceStorage preferenceStorage;

    public SmsRetrieverHelper(Context context, PreferenceStorage preferenceStorage) {
        this.context = context;
        this.preferenceStorage = preferenceStorage;
    }

    public final void start() {
        // The returned Task is not awaited, so start returns before the retriever is known to be
        // listening.
        SmsRetriever.getClient(context).startSmsRetriever();
    }
}
