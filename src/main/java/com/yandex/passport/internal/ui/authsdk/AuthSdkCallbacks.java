/*
 * One class serves several callback interfaces, and the type given to the constructor chooses how
 * onResult and get behave. onResult logs an icon-load error for 0, logs a debug-info failure for
 * 2, ignores a Void for 3, and rethrows for 1 and every other value. get returns x2.j_2.n() for 5
 * and 6, one of three seven-point lists for 7 to 9, a map of four names for 10, and a one-name set
 * for anything else. The deeplink and failure callbacks do not look at type.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.passport.internal.ui.domik.common.CommonParamsProvider;
import com.yandex.passport.legacy.LegacyLogger;
import com.yandex.passport.legacy.lx.TextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AuthSdkCallbacks implements TextListener, b4.e_2, OnFailureListener, OnDeferredDeeplinkResponseListener {
    /**
     * Selects the case in both onResult and get. In get, the onResult types 0 to 3 fall to the
     * default set.
     */
    public final int type;

    public AuthSdkCallbacks(int i) {
        this.type = i;
    }

    @Override // com.yandex.passport.legacy.lx.TextListener
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = AuthSdkFragment.COMPANION_ID;
                V1.e_2 logger = V1.d_2.a;
                if (V1.d_2.a.isEnabled()) {
                    // Logged only when the logger is enabled. Otherwise the icon-load error is
                    // silently dropped.
                    V1.d_2.b(5, null, "Error loading app icon", th);
                    return;
                }
                return;
            case 1:
            default:
                Throwable th2 = (Throwable) obj;
                // The throwable is wrapped in an unchecked IllegalStateException, so for type 1
                // and unknown types the error propagates to whoever delivered it.
                throw new IllegalStateException(th2);
            case 2:
                LegacyLogger.logError("Failed to get debug information", (Throwable) obj);
                return;
            case 3:
                Void r7 = (Void) obj;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 5:
                return x2.j_2.n();
            case 6:
                return x2.j_2.n();
            case 7:
                // Each list has seven points in rising order of the long value, with the double
                // falling from 100.0 to 0.0. Case 7 ends at 9000, case 8 at 28000 and case 9 at
                // 750.
                ArrayList arrayList = new ArrayList(7);
                arrayList.add(new o8.b_2(0L, 100.0d));
                arrayList.add(new o8.b_2(150L, 95.0d));
                arrayList.add(new o8.b_2(300L, 85.0d));
                arrayList.add(new o8.b_2(400L, 70.0d));
                arrayList.add(new o8.b_2(800L, 50.0d));
                arrayList.add(new o8.b_2(4500L, 25.0d));
                arrayList.add(new o8.b_2(9000L, 0.0d));
                return arrayList;
            case 8:
                ArrayList arrayList2 = new ArrayList(7);
                arrayList2.add(new o8.b_2(0L, 100.0d));
                arrayList2.add(new o8.b_2(333L, 95.0d));
                arrayList2.add(new o8.b_2(900L, 85.0d));
                arrayList2.add(new o8.b_2(2000L, 70.0d));
                arrayList2.add(new o8.b_2(4800L, 50.0d));
                arrayList2.add(new o8.b_2(14000L, 25.0d));
                arrayList2.add(new o8.b_2(28000L, 0.0d));
                return arrayList2;
            case 9:
                ArrayList arrayList3 = new ArrayList(7);
                arrayList3.add(new o8.b_2(0L, 100.0d));
                arrayList3.add(new o8.b_2(50L, 95.0d));
                arrayList3.add(new o8.b_2(100L, 85.0d));
                arrayList3.add(new o8.b_2(150L, 70.0d));
                arrayList3.add(new o8.b_2(300L, 50.0d));
                arrayList3.add(new o8.b_2(500L, 25.0d));
                arrayList3.add(new o8.b_2(750L, 0.0d));
                return arrayList3;
            case 10:
                // The four keys share two Double instances: 0.2 for FirstFrameDrawn and
                // FirstInputDelay, and 0.3 for FirstContentShown and TimeToInteractive.
                HashMap hashMap = new HashMap(4);
                Double valueOf = Double.valueOf(0.2d);
                hashMap.put("FirstFrameDrawn", valueOf);
                Double valueOf2 = Double.valueOf(0.3d);
                hashMap.put("FirstContentShown", valueOf2);
                hashMap.put("FirstInputDelay", valueOf);
                hashMap.put("TimeToInteractive", valueOf2);
                return hashMap;
            default:
                // Default covers every type other than 5 to 10.
                HashSet hashSet = new HashSet(1);
                hashSet.add("FirstInputDelay");
                return hashSet;
        }
    }

    @Override // com.adjust.sdk.OnDeeplinkResponseListener
    public final boolean launchReceivedDeeplink(Uri uri) {
        // The deeplink is wrapped in a bare Intent that carries only its data Uri and is handed
        // on. Returning false tells the Adjust SDK not to open the link itself.
        Intent intent = new Intent();
        intent.setData(uri);
        ((l6.i_2) ((kotlin.Lazy) C6.b_2.b().o).getValue()).a.h(intent);
        return false;
    }

    @Override
    public final void onFailure(Exception exception) {
        int i = CommonParamsProvider.COMPANION_ID;
        D5.a_2.n(exception, "ex");
        V1.e_2 logger = V1.d_2.a;
        // A phone number hint failure is only logged when logging is enabled and is never
        // rethrown.
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.b(4, null, "Phone Number Hint failure", exception);
        }
    }
}
