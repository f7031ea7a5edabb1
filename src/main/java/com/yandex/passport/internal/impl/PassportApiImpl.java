/*
 * Exposes the PassportApi operations by forwarding every call, with its arguments unchanged, to
 * the BaseApiImpl supplied at construction, and keeps no state of its own beyond that reference.
 * The constructor rejects a null delegate and stores it. Only after that does it hand two
 * AccountEntity objects, built from this instance with selectors 0 and 1, to a helper, so both
 * already see the delegate set.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.Continuation;
import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.PassportApi;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import kotlin.jvm.internal.Intrinsics;

public final class PassportApiImpl implements PassportApi {
    public final BaseApiImpl baseApiImpl;

    public PassportApiImpl(BaseApiImpl baseApiImpl) {
        Intrinsics.checkNotNullParameter(baseApiImpl, "baseApiImpl");
        this.baseApiImpl = baseApiImpl;
        com.bumptech.glide.e_2.s0(new AccountEntity(this, 0));
        com.bumptech.glide.e_2.s0(new AccountEntity(this, 1));
    }

    @Override // com.yandex.passport.api.PassportApi
    public Object loadForUid(Uid uid, Continuation continuation) {
        // This is the compiled form of a suspending call. The continuation goes straight to the
        // delegate, so the returned Object is whatever the delegate returns, either a value or its
        // suspension marker.
        return baseApiImpl.loadForUid(uid, continuation);
    }

    @Override // com.yandex.passport.api.PassportApi
    public LoginActivityLauncher createLauncher(PlatformActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        return baseApiImpl.createLauncher(activity, lifecycleOwner);
    }

    @Override // com.yandex.passport.api.PassportApi
    public IntentFactoryHolder getIntentFactoryHolder() {
        return baseApiImpl.getIntentFactoryHolder();
    }

    @Override // com.yandex.passport.api.PassportApi
    public void removeAccount(Uid uid) {
        baseApiImpl.removeAccount(uid);
    }

    public PassportAccount getAccount(Uid uid) {
        return baseApiImpl.getAccount(uid);
    }

    public String getAuthorizationUrl(AuthorizationUrlProperties properties) {
        return baseApiImpl.getAuthorizationUrl(properties);
    }

    public ClientToken getToken(Uid uid, Credentials credentials) {
        return baseApiImpl.getToken(uid, credentials);
    }
}
