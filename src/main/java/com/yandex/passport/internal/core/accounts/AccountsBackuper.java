package com.yandex.passport.internal.core.accounts;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.AccountChanges;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import javax.inject.Provider;

/**
 * Keeps a copy of every account row (in the private "passport_accounts_backup" preferences, one
 * JSON row per uid) and tells what changed in the system account list since the last backup.
 */
public final class AccountsBackuper {
    public final AccountsUpdater2 accountManagerHelper;
    public final EventReporter eventReporter;
    /** The announcer the component hands in (it backs up through this backuper, so it is asked for late). */
    public final Provider<AccountsAnnouncer> announcer;
    private final SharedPreferences backup;

    public AccountsBackuper(AccountsUpdater2 accountManagerHelper, EventReporter eventReporter, Provider<AccountsAnnouncer> announcer) {
        this.accountManagerHelper = accountManagerHelper;
        this.eventReporter = eventReporter;
        this.announcer = announcer;
        this.backup = accountManagerHelper.context.getSharedPreferences("passport_accounts_backup", Context.MODE_PRIVATE);
    }

    /**
     * Compares the system accounts with the copy: new uids are added, rows that differ are updated
     * (and master-token-updated when the token differs), uids gone from the system are removed,
     * rows that cannot be read are skipped (their copy kept). The copy is then replaced by the current rows.
     */
    public final synchronized AccountChanges backup() {
        ArrayList added = new ArrayList();
        ArrayList updated = new ArrayList();
        ArrayList masterTokenUpdated = new ArrayList();
        ArrayList removed = new ArrayList();
        ArrayList skipped = new ArrayList();
        SharedPreferences.Editor editor = backup.edit();
        HashSet<String> seen = new HashSet<>();
        for (AccountBuilder row : accountManagerHelper.getAccountRows()) {
            PassportAccount account = row.build();
            // A row that cannot be read now is still an account: its copy stays, it is not removed.
            seen.add(row.uid);
            if (account == null) {
                skipped.add(row);
                continue;
            }
            String stored = backup.getString(row.uid, null);
            String current = toJson(row);
            if (stored == null) {
                added.add(account);
            } else if (!stored.equals(current)) {
                updated.add(account);
                AccountBuilder previous = fromJson(stored);
                if (previous == null || previous.token == null || !previous.token.equals(row.token)) {
                    masterTokenUpdated.add(account);
                }
            }
            editor.putString(row.uid, current);
        }
        for (Map.Entry<String, ?> entry : backup.getAll().entrySet()) {
            if (seen.contains(entry.getKey())) {
                continue;
            }
            AccountBuilder previous = fromJson(String.valueOf(entry.getValue()));
            PassportAccount account = previous != null ? previous.build() : null;
            if (account != null) {
                removed.add(account);
            }
            editor.remove(entry.getKey());
        }
        editor.commit();
        return new AccountChanges(added, updated, masterTokenUpdated, removed, skipped);
    }

    /**
     * The system list changed outside the SDK (a package removed, an account removed in the system's
     * settings): the copy is brought up to date and what changed announced, the removed accounts to
     * this app too (was: a bare backup, so their removal was never announced).
     */
    public final void handlePackageRemoved(String action) {
        announcer.get().announceAccounts(true);
    }

    private static String toJson(AccountBuilder row) {
        try {
            return new JSONObject()
                    .put("name", row.name).put("token", row.token).put("uid", row.uid)
                    .put("user_info_body", row.userInfoBody).put("user_info_meta", row.userInfoMeta)
                    .put("stash", row.stashBody).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AccountBuilder fromJson(String json) {
        try {
            JSONObject row = new JSONObject(json);
            return new AccountBuilder(row.optString("name", null), row.optString("token", null), row.optString("uid", null),
                    row.optString("user_info_body", null), row.optString("user_info_meta", null), row.optString("stash", null),
                    null, null, null);
        } catch (JSONException e) {
            return null;
        }
    }
}
