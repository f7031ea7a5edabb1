/*
 * Turns an account into push removal work in two forms. One is a MasterAccountPushAction for
 * in-process handlers; the other is an Intent addressed to PassportPushRegistrationService, whose
 * extras mark it as a removal and carry the account.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import com.yandex.passport.internal.account.ParcelableAccount;
import kotlin.Pair;

public final class RemovePushSubscriptionIntent extends PushActionFactory {

    public final Context context;
    public final ParcelableAccount masterAccount;

    /**
     * The account may be null at construction, but createIntent rejects a null account, so a
     * factory used for the intent path needs a real account.
     */
    public RemovePushSubscriptionIntent(Context context, ParcelableAccount masterAccount) {
        super();
        app.util.CommonUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.masterAccount = masterAccount;
    }

    @Override
    public final PushAction createAction() {
        return new MasterAccountPushAction(masterAccount);
    }

    public final Intent createIntent() {
        int i = PassportPushRegistrationService.initMarker;
        Context context = this.context;
        app.util.CommonUtilsKt.checkParameterNotNull(context, "context");

        Pair[] pairs = new Pair[2];
        ParcelableAccount masterAccount = this.masterAccount;
        app.util.CommonUtilsKt.checkParameterNotNull(masterAccount, "masterAccount");
        pairs[0] = new Pair("intent_type", "remove");
        // The account goes into the bundle under its own key next to the type marker; both pairs
        // travel together in one extras bundle on the intent.
        pairs[1] = new Pair("master_account", masterAccount);

        Bundle bundle = BundleKt.bundleOf(pairs);
        return new Intent(context, PassportPushRegistrationService.class).putExtras(bundle);
    }
}
