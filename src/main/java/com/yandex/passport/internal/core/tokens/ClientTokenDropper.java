/*
 * Removes an account's client token from both token stores and then acts on the removal.
 * dropClientToken first deletes rows from the legacy token table, matched by account name, when
 * that table exists. It then deletes the token kept in the current database by uid. After both
 * deletes it registers the account's push subscription again and reports a CLIENT_TOKEN_DROPPED
 * analytics event carrying the uid. The tokenDropListener field offers the same push
 * re-registration as a callback.
 */
package com.yandex.passport.internal.core.tokens;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.push.PushSubscriptionStarter;
import com.yandex.passport.legacy.Logger;

import androidx.collection.ArrayMap;

public final class ClientTokenDropper {
    public final EventReporter eventReporter;
    public final LegacyDatabaseHelper legacyDatabaseHelper;
    public final AccountProvider accountsRetriever;
    public final DatabaseHelper databaseHelper;
    public final PushSubscriptionStarter pushSubscriptionScheduler;
    /**
     * What a client token dropped by value is announced to: the account's push subscription is
     * made again, as dropClientToken does after its drop.
     */
    public final TokenDropListener tokenDropListener = account -> ClientTokenDropper.this.pushSubscriptionScheduler.registerSubscription(account);

    public ClientTokenDropper(DatabaseHelper databaseHelper, LegacyDatabaseHelper legacyDatabaseHelper, EventReporter eventReporter, PushSubscriptionStarter pushSubscriptionScheduler, AccountProvider accountsRetriever) {
        CommonUtilsKt.checkParameterNotNull(databaseHelper, "databaseHelper");
        CommonUtilsKt.checkParameterNotNull(legacyDatabaseHelper, "legacyDatabaseHelper");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(pushSubscriptionScheduler, "pushSubscriptionScheduler");
        CommonUtilsKt.checkParameterNotNull(accountsRetriever, "accountsRetriever");
        this.databaseHelper = databaseHelper;
        this.legacyDatabaseHelper = legacyDatabaseHelper;
        this.eventReporter = eventReporter;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.accountsRetriever = accountsRetriever;
    }

    /**
     * The uid check runs after the legacy delete, so legacy rows are already removed by the time
     * the uid is checked.
     */
    public final void dropClientToken(PassportAccount passportAccount) {
        LegacyDatabaseHelper legacyDatabaseHelper = this.legacyDatabaseHelper;
        String str = passportAccount.name;
        Logger.log("dropClientTokenByAccountName: accountName=" + str);
        // When the legacy table is absent, no legacy delete is attempted and the method goes
        // straight to the uid-based delete.
        if (legacyDatabaseHelper.tokenTableExists()) {
            // Legacy rows are keyed by login and matched against the account name; zero or several
            // rows may be removed, and the count is only logged.
            int delete = legacyDatabaseHelper.getWritableDatabase().delete("token", "login = ?", new String[]{str});
            Logger.log("dropClientTokenByAccountName: rows=" + delete);
        }
        Uid uid2 = passportAccount.uid;
        CommonUtilsKt.checkParameterNotNull(uid2, "uid");
        this.databaseHelper.clientTokens.deleteByUid(uid2);
        this.pushSubscriptionScheduler.registerSubscription(passportAccount);
        EventReporter eventReporter = this.eventReporter;
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        // The uid's value is reported as text under the key uid.
        paramsMap.put("uid", String.valueOf(uid2.value));
        eventReporter.analyticsTracker.trackEvent(AnalyticsEvent.CLIENT_TOKEN_DROPPED, paramsMap);
    }

    /** Hears that the client token of an account was dropped. */
    public interface TokenDropListener {
        /**
         * The listener field above answers this call by registering the account's push
         * subscription again.
         */
        void onTokenDropped(ParcelableAccount account);
    }
}
