package com.yandex.passport.api;

import kotlin.coroutines.Continuation;
import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.impl.IntentFactoryHolder;
import com.yandex.passport.internal.impl.LoginActivityLauncher;

/**
 * What the host app calls on the account SDK.
 */
public interface PassportApi {
    Object loadForUid(Uid uid, Continuation continuation);

    LoginActivityLauncher createLauncher(PlatformActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner);

    IntentFactoryHolder getIntentFactoryHolder();

    /** Removes the stored account with this uid. */
    void removeAccount(Uid uid);
}
