/*
 * Wires up auto-login result handling for an activity. The constructor checks its collaborators
 * for null and keeps the Passport API, a lifecycle coroutine scope and a shared flow. It then
 * registers two activity-result launchers on the activity, each paired with an
 * AutoLoginResultCallback that receives this instance. Because Android only allows these
 * registrations before the activity is started, this object must be built early in the activity's
 * creation.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.result.ActivityContract;
import app.util.CommonUtilsKt;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.impl.BaseApiImpl;
import com.yandex.passport.internal.impl.BaseIntentImpl;
import com.yandex.passport.internal.impl.LoginActivityLauncher;
import com.yandex.passport.internal.impl.PassportApiImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class AutoLoginLaunchers {
    /**
     * Public so the result callbacks, which get this instance, can reach it.
     */
    public final BaseApiImpl passportApi;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final MutableSharedFlow resultCallbackHandler;

    public AutoLoginLaunchers(Context context, LoginActivityLauncher kPassportUiApi, PassportApiImpl limitedApi, BaseApiImpl passportApi, BaseIntentImpl intentFactory, PlatformActivity activity, LifecycleCoroutineScope lifecycleOwner, MutableSharedFlow resultCallbackHandler) {
        // Only these five arguments are null-checked; activity, the scope and the flow are not.
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(kPassportUiApi, "kPassportUiApi");
        CommonUtilsKt.checkParameterNotNull(limitedApi, "limitedApi");
        CommonUtilsKt.checkParameterNotNull(passportApi, "passportApi");
        CommonUtilsKt.checkParameterNotNull(intentFactory, "intentFactory");
        this.passportApi = passportApi;
        this.lifecycleOwner = lifecycleOwner;
        this.resultCallbackHandler = resultCallbackHandler;

        // Tag 0 here and 1 below tell the two callback instances apart; the returned launcher is
        // only checked for null.
        CommonUtilsKt.checkNotNullConcat(activity.registerForActivityResult(new AccountPickerContract(intentFactory, 0), new AutoLoginResultCallback(this, 0)), "resultCaller.registerFor…account }\n        }\n    }");
        CommonUtilsKt.checkNotNullConcat(activity.registerForActivityResult(new ActivityContract(1), new AutoLoginResultCallback(this, 1)), "resultCaller.registerFor…}\n            }\n        }");

    }
}
