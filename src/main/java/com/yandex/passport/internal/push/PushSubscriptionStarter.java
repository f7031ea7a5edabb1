/*
 * Decides how push subscription work for an account is dispatched. registerSubscription checks a
 * feature flag and the POST_NOTIFICATIONS runtime permission. When the check is not skipped and
 * the permission is granted, a removal intent is enqueued as JobIntentService work for
 * PassportPushRegistrationService; in every other case a DisabledForAccount coroutine is launched
 * in the application scope on the default dispatcher. removeSubscription always takes the
 * coroutine path. Both paths cast the enqueuer's dispatchers to DefaultCoroutineDispatchers, so
 * they need that implementation.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags2;
import com.yandex.passport.internal.properties.PassportProperties;
import common.HashUtils;
import androidx.core.content.ContextCompat;
import app.coroutines.ApplicationScope;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class PushSubscriptionStarter {

    public final Context context;
    public final PassportProperties properties;
    public final PermissionManager permissionManager;
    public final FlagRepository flagRepository;
    public final PushSubscriptionEnqueuer subscriptionEnqueuer;

    public PushSubscriptionStarter(
            Context context, PassportProperties properties, PermissionManager permissionManager,
            FlagRepository flagRepository, PushSubscriptionEnqueuer subscriptionEnqueuer
    ) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(properties, "properties");
        CommonUtilsKt.checkParameterNotNull(permissionManager, "permissionManager");
        CommonUtilsKt.checkParameterNotNull(flagRepository, "flagRepository");
        CommonUtilsKt.checkParameterNotNull(subscriptionEnqueuer, "subscriptionEnqueuePerformer");
        this.context = context;
        this.properties = properties;
        this.permissionManager = permissionManager;
        this.flagRepository = flagRepository;
        this.subscriptionEnqueuer = subscriptionEnqueuer;
    }

    public final void registerSubscription(ParcelableAccount account) {
        FlagRepository flags = flagRepository;
        CommonUtilsKt.checkParameterNotNull(flags, "flagsRepository");
        PermissionManager manager = permissionManager;
        CommonUtilsKt.checkParameterNotNull(manager, "permissionManager");

        // Type 1 enqueues a job (permission granted), type 2 runs in a coroutine
        int type;
        // When the skip flag is set, the permission is never queried and the coroutine path is
        // chosen. The flag value is cast to boolean, so the flag must hold a Boolean.
        if (!(boolean) flags.get(Flags2.SKIP_NOTIFICATION_PERMISSION_CHECK)) {
            HashUtils.checkEnumNotNull(13, "permission");
            PermissionManager.Companion.getClass();
            Context managerContext = manager.getContext();
            CommonUtilsKt.checkParameterNotNull(managerContext, "context");
            HashUtils.checkEnumNotNull(13, "permission");
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the app holds the
            // permission; any denial selects type 2.
            if (ContextCompat.checkSelfPermission(managerContext, "android.permission.POST_NOTIFICATIONS") == 0) {
                type = 1;
            } else {
                type = 2;
            }
        } else {
            type = 2;
        }
        RemovePushSubscriptionIntent removal = new RemovePushSubscriptionIntent(context, account);
        PushSubscriptionEnqueuer enqueuer = subscriptionEnqueuer;
        enqueuer.getClass();
        HashUtils.checkEnumNotNull(type, "type");
        // Maps type to a zero-based branch: type 1 gives ordinal 0 (job) and type 2 gives ordinal
        // 1 (coroutine). Only these two values are ever assigned above.
        int ordinal = type - 1;
        if (ordinal == 0) {
            Intent intent = removal.createIntent();
            // The number passed to enqueueWork is the job id for PassportPushRegistrationService
            // work, and the intent carries the account and a remove marker.
            JobIntentService.enqueueWork(enqueuer.context, PassportPushRegistrationService.class, 542961, intent);
        } else if (ordinal == 1) {
            enqueuer.coroutineScopes.getClass();
            // Instead of an intent, the coroutine receives the RemovePushSubscriptionIntent object
            // itself together with the enqueuer.
            Checks.launch(ApplicationScope.INSTANCE, ((DefaultCoroutineDispatchers) enqueuer.coroutineDispatchers).defaultDispatcher, new DisabledForAccount(enqueuer, removal, null), 2);
        }
    }

    /**
     * Removes the account's push subscription: the removal runs as a coroutine on the default
     * dispatcher, whatever the notification permission.
     */
    public final void removeSubscription(ParcelableAccount account) {
        CommonUtilsKt.checkParameterNotNull(account, "account");
        PushSubscriptionEnqueuer enqueuer = subscriptionEnqueuer;
        // Unlike registerSubscription, this wraps the account in a RemovePushSubscriptionAction
        // rather than a RemovePushSubscriptionIntent, and it consults no flag.
        Checks.launch(ApplicationScope.INSTANCE, ((DefaultCoroutineDispatchers) enqueuer.coroutineDispatchers).defaultDispatcher, new DisabledForAccount(enqueuer, new RemovePushSubscriptionAction(account), null), 2);
    }
}
