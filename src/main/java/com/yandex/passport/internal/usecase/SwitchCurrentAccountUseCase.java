/*
 * Makes the account with a given Uid the current account, running on the main dispatcher. execute
 * looks the uid up in the AccountProvider's accounts. When it finds one, it clears the stored
 * current-account name, stores the uid, calls accountChangeNotifier with the current account read
 * back afterwards, reports the switch to EventReporter and returns Unit. An unknown uid raises
 * NoAccountException, which, like any Throwable in that sequence, is caught and passed to
 * D2.h_2.q, whose return value becomes the result.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.storage.PreferenceStorage;
import app.coroutines.UseCase;

public final class SwitchCurrentAccountUseCase extends UseCase {
    public final AccountProvider accountsRetriever;
    public final PrimaryAccountProvider currentAccountManager;
    public final EventReporter eventReporter;

    public SwitchCurrentAccountUseCase(CoroutineDispatchers coroutineDispatchers, AccountProvider accountsRetriever,
                                       PrimaryAccountProvider currentAccountManager, EventReporter eventReporter) {
        // The main dispatcher is read by casting to DefaultCoroutineDispatchers before the
        // arguments are checked, so any other CoroutineDispatchers implementation fails here with
        // a ClassCastException.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).mainDispatcher);
        D5.a_2.n(coroutineDispatchers, "coroutineDispatchers");
        D5.a_2.n(accountsRetriever, "accountsRetriever");
        D5.a_2.n(currentAccountManager, "currentAccountManager");
        D5.a_2.n(eventReporter, "eventReporter");
        this.accountsRetriever = accountsRetriever;
        this.currentAccountManager = currentAccountManager;
        this.eventReporter = eventReporter;
    }

    @Override
    public Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        Uid uid = (Uid) obj;
        try {
            // A null result means no account with this uid exists, and that case leads to
            // NoAccountException below.
            PassportAccount account = this.accountsRetriever.getAccount().findAccount(uid);
            if (account != null) {
                PreferenceStorage storage = this.currentAccountManager.preferenceStorage;
                // Both storage writes come before the notification, so the getCurrentAccount call
                // passed to the notifier runs only after the name is cleared and the new uid is
                // stored.
                storage.setCurrentAccountName(null);
                storage.setCurrentAccountUid(uid);
                this.currentAccountManager.accountChangeNotifier.notifyCurrentAccountChanged(
                        this.currentAccountManager.getCurrentAccount());
                // The switch is reported with the account found by the lookup, and only after
                // storage and notification have completed.
                this.eventReporter.reportAccountSwitched(account);
                return kotlin.Unit.INSTANCE;
            }
            // This exception never leaves execute as thrown: the catch below turns it, like any
            // other failure, into the value returned by D2.h_2.q.
            throw new NoAccountException(uid);
        } catch (Throwable throwable) {
            return D2.h_2.q(throwable);
        }
    }
}
