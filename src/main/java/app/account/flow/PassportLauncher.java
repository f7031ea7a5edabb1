/*
 * Opens the phone-binding screen for the signed-in account. startPhoneBinding checks the optional
 * parameters and reads the stored uid from CredentialsStorage. It then builds BindPhoneProperties
 * from the login flow's uid and API and starts the bind-phone intent through ActivityStarter,
 * expecting a result. All three collaborators arrive through the constructor and are null-checked
 * there.
 */
package app.account.flow;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.api.PassportApi;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.PartitionList;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.properties.BindPhoneProperties;

import binding.PhoneBindingParams;

import app.passport.LoginFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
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
     * Fails fast: it throws IllegalArgumentException for locked editing with no number, and
     * IllegalStateException when no uid is stored. Both checks run before the login flow is
     * touched.
     */
    public final void startPhoneBinding(PhoneBindingParams params) {
        String phoneNumber;
        Boolean disablePhoneEditing;
        // A null params object and a null phoneNumber both leave phoneNumber null.
        if (params == null || (phoneNumber = params.phoneNumber) == null) {
            phoneNumber = null;
        }
        if (params != null) {
            disablePhoneEditing = params.disablePhoneEditing;
        } else {
            disablePhoneEditing = null;
        }
        // Example: disablePhoneEditing TRUE with phoneNumber null or "" throws. With FALSE or
        // null, an empty number is accepted.
        if (Intrinsics.areEqual(disablePhoneEditing, Boolean.TRUE) && (phoneNumber == null || phoneNumber.length() == 0)) {
            throw new IllegalArgumentException("disablePhoneEditing is true and phone number is empty");
        }
        CredentialsStorage storage = this.credentialsStorage;
        // getUid is read only after getHasUid confirms a uid is stored.
        if (!storage.getHasUid()) {
            throw new IllegalStateException("Have no account uid, authorization is needed");
        }
        long uid = storage.getUid();
        // A missing flag counts as false, so editing stays allowed by default.
        boolean editingDisabled = disablePhoneEditing != null ? disablePhoneEditing.booleanValue() : false;
        LoginFlow interactor = this.passportInteractor;
        Theme themeMode = Theme.FOLLOW_SYSTEM;
        // The account's partitions: the default one only.
        PartitionList partitionList = new PartitionList(CollectionsKt.listOf(new ApiUserId("default")));
        java.util.Map emptyMap = MapsKt.emptyMap();
        // The stored long uid is turned into a Uid by the login flow and then passed through
        // UidFactory.from before it goes into the properties.
        Uid accountUid = interactor.createUid(uid);
        PassportApi passportApi = (PassportApi) interactor.getPassportApiProvider().get();
        Uid bindUid = UidFactory.from(accountUid);
        // The fourth argument is !editingDisabled, which is true unless params set
        // disablePhoneEditing to TRUE. The fifth argument is null, and the map passed is empty.
        BindPhoneProperties bindProperties = new BindPhoneProperties(themeMode, bindUid, phoneNumber,
                !editingDisabled, null, partitionList, emptyMap);
        // The intent is built with the login flow's application context, not an activity context.
        Context context = interactor.getApplicationContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = passportApi.getIntentFactoryHolder().intentFactory.createBindPhoneIntent(context, bindProperties);
        // Request code 1002 is what the host matches when this activity's result comes back.
        this.activityStarter.startActivityForResult(intent, 1002);
    }
}
