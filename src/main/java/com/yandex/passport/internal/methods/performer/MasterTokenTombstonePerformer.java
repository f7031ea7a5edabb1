/*
 * Answers a MasterTokenTombstoneMethod by reading the uid from the method and passing it, with
 * this performer, to a MasterTokenTombstoneCoroutine handed to D5.b_2.b0. The coroutine reaches
 * the account provider and the BackendParams field, named masterTokenTombstoneManager, through
 * this performer.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.MasterTokenTombstoneMethod;
import com.yandex.passport.internal.network.backend.BackendParams;

public final class MasterTokenTombstonePerformer implements MethodPerformer {
    public final AccountProvider accountsRetriever;
    public final BackendParams masterTokenTombstoneManager;

    public MasterTokenTombstonePerformer(AccountProvider accountProvider, BackendParams backendParams) {
        D5.a_2.n(accountProvider, "accountsRetriever");
        D5.a_2.n(backendParams, "masterTokenTombstoneManager");
        this.accountsRetriever = accountProvider;
        this.masterTokenTombstoneManager = backendParams;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        MasterTokenTombstoneMethod masterTokenTombstoneMethod = (MasterTokenTombstoneMethod) apiMethod;
        D5.a_2.n(masterTokenTombstoneMethod, "method");
        // Only the uid is taken from the method; nothing else in it reaches the coroutine.
        Uid uid2 = (Uid) masterTokenTombstoneMethod.uid.value;
        return D5.b_2.b0(new MasterTokenTombstoneCoroutine(this, uid2, null));
    }
}
