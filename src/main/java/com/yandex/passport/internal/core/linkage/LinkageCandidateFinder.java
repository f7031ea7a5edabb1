package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.PassportAccount;

/** Finds the stored account a uid names, as the candidate the legacy linkage methods work on. */
public final class LinkageCandidateFinder {
    public final AccountsRetriever accountsRetriever;
    public final Clock clock;

    public LinkageCandidateFinder(AccountsRetriever accountsRetriever, Clock clock) {
        D5.a_2.n(accountsRetriever, "accountsRetriever");
        D5.a_2.n(clock, "clock");
        this.accountsRetriever = accountsRetriever;
        this.clock = clock;
    }

    /** The candidate for uid, or null when no stored account has it. */
    public final Candidate find(Uid uid) {
        D5.a_2.n(uid, "uid");
        PassportAccount account = accountsRetriever.getSnapshot().findByUid(uid);
        return account == null ? null : new Candidate(account);
    }

    /** A stored account found for a uid. */
    public static final class Candidate {
        public final PassportAccount account;

        public Candidate(PassportAccount account) {
            this.account = account;
        }

        /** The stored (master) account itself. */
        public final PassportAccount masterAccount() {
            return account;
        }
    }
}
