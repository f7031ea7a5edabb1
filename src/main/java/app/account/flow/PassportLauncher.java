package app.account.flow;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.api.c0_2;
import com.yandex.passport.api.n0_2;
import com.yandex.passport.internal.impl.H_2;

import binding.PhoneBindingParams;

import app.passport.LoginFlow;

import kotlin.jvm.internal.Intrinsics;

import app.activity.ActivityHost;
import app.activity.ActivityStarter;

public final class PassportLauncher {
    public final ActivityStarter activityStarter;
    public final LoginFlow passportInteractor;
    public final CredentialsStorage credentialsStorage;

    public PassportLauncher(ActivityHost activityStarter, LoginFlow passportInteractor, CredentialsStorage credentialsStorage) {
        Intrinsics.checkNotNullParameter(activityStarter, "activityStarter");
        Intrinsics.checkNotNullParameter(passportInteractor, "passportInteractor");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        this.activityStarter = activityStarter;
        this.passportInteractor = passportInteractor;
        this.credentialsStorage = credentialsStorage;
    }

    /**
     * A null params is allowed and leaves the phone number unset and the field editable.
     */
    public final void startPhoneBinding(PhoneBindingParams params) {
        String phoneNumber;
        Boolean disablePhoneEditing;
        if (params == null || (phoneNumber = params.phoneNumber) == null) {
            phoneNumber = null;
        }
        if (params != null) {
            disablePhoneEditing = params.disablePhoneEditing;
        } else {
            disablePhoneEditing = null;
        }
        // Locking the field needs a number to show, so a locked field with a null or empty number
        // is rejected.
        if (Intrinsics.areEqual(disablePhoneEditing, Boolean.TRUE) && (phoneNumber == null || phoneNumber.length() == 0)) {
            throw new IllegalArgumentException("disablePhoneEditing is true and phone number is empty");
        }
        CredentialsStorage storage = this.credentialsStorage;
        // Binding needs a stored account uid, so this fails before any screen opens.
        if (!storage.hasUid()) {
            throw new IllegalStateException("Have no account uid, authorization is needed");
        }
        long uid = storage.getUid();
        // A null flag means the field stays editable, and the properties take its negation.
        boolean editingDisabled = disablePhoneEditing != null ? disablePhoneEditing.booleanValue() : false;
        LoginFlow interactor = this.passportInteractor;
        n0_2 themeMode = n0_2.FOLLOW_SYSTEM;
        com.yandex.passport.internal.entities.m_2 partitionList = c0_2.b;
        E9.s_2 emptyMap = E9.s_2.a;
        com.yandex.passport.internal.entities.v_2 accountUid = interactor.createUid(uid);
        com.yandex.passport.api.r_2 passportApi = (com.yandex.passport.api.r_2) interactor.getPassportApiProvider().get();
        com.yandex.passport.internal.entities.v_2 bindUid = com.yandex.passport.internal.entities.u_2.b(accountUid);
        com.yandex.passport.internal.properties.i_2 bindProperties = new com.yandex.passport.internal.properties.i_2(themeMode, bindUid, phoneNumber,
                !editingDisabled, null, partitionList, emptyMap);
        // This cast throws ClassCastException if the provider returns any other implementation
        // than H_2.
        H_2 passportImpl = (H_2) passportApi;
        Context context = interactor.getApplicationContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = passportImpl.e.l(context, bindProperties);
        // Whatever handles the activity result must check for request code 1002.
        this.activityStarter.startActivityForResult(intent, 1002);
    }
}
