/*
 * Turns an account-change set into a flat list of uid-and-action pairs. Each action is one of the
 * three strings below, which SelfAnnouncer uses as its broadcast's intent action.
 */
package com.yandex.passport.internal.core.announcing;

import com.yandex.passport.internal.AccountChanges;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.List;

/** One change of an account, as announced to this app: the account's uid and the action name. */
public final class AccountInfo {
    /**
     * Sent as the intent action, so a receiver must register for these exact strings.
     */
    public static final String ACTION_ADDED = "com.yandex.passport.client.ACCOUNT_ADDED";
    public static final String ACTION_UPDATED = "com.yandex.passport.client.ACCOUNT_UPDATED";
    public static final String ACTION_REMOVED = "com.yandex.passport.client.ACCOUNT_REMOVED";

    public final Uid uid;
    public final String action;

    private AccountInfo(Uid uid, String action) {
        this.uid = uid;
        this.action = action;
    }

    public static AccountInfo create(Uid uid, String action) {
        return new AccountInfo(uid, action);
    }

    /** Added, updated and removed accounts, in that order; skipped ones are not announced. */
    public static ArrayList fromAccountChanges(AccountChanges changes) {
        // Two added accounts and one removed account give three entries, with the two ACTION_ADDED
        // ones first; empty lists add nothing, so the result can be empty.
        ArrayList result = new ArrayList();
        add(result, changes.added, ACTION_ADDED);
        add(result, changes.updated, ACTION_UPDATED);
        add(result, changes.removed, ACTION_REMOVED);
        return result;
    }

    private static void add(ArrayList result, List accounts, String action) {
        for (Object account : accounts) {
            // Each element must be a PassportAccount, or the cast throws ClassCastException and
            // nothing is returned.
            result.add(new AccountInfo(((PassportAccount) account).uid, action));
        }
    }

    @Override
    public String toString() {
        return "AccountInfo(uid=" + uid + ", action=" + action + ')';
    }
}
