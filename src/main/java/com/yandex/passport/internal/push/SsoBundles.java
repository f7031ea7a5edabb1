/*
 * Converts lists of SsoAccount to and from a flat Bundle keyed by field name plus list index. It
 * also has helpers that decode Base64 text, choose a reporting label and query the SSO account
 * fetcher for the current package. packAccounts writes a size entry and one key set per account;
 * unpackAccounts reads them back in the same index order, dropping entries it cannot rebuild. The
 * static methods share no state.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.report.reporters.ReporterLabels;
import com.yandex.passport.internal.sso.AccountAction;
import com.yandex.passport.internal.sso.SsoAccount;
import com.yandex.passport.internal.sso.SsoAccountFetcher;
import com.yandex.passport.internal.sso.SsoAccountResult;
import com.yandex.passport.internal.sso.SsoCallback;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import io.appmetrica.analytics.IReporterYandex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SsoBundles
implements SuspendAction {
    public static final SsoBundles INSTANCE = new SsoBundles();

    /**
     * Throws IllegalArgumentException from Base64.decode when the text is not valid Base64 for
     * these flags.
     */
    public static byte[] decodeBase64(String string2) {
        D5.a_2.n(string2, "<this>");
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        byte[] byArray = Base64.decode(string2, 11);
        D5.a_2.l(byArray, "decode(this, BASE64_FLAG)");
        return byArray;
    }

    /**
     * Picks the webview or native label map by the flag and returns the mapped label, or other
     * when the key is absent. For example, an unknown key with false gives other.
     */
    public static String getReporterLabel(String string2, boolean bl) {
        Map map = bl ? ReporterLabels.webviewLabels : ReporterLabels.nativeLabels;
        String result = "other";
        if (map.containsKey(string2)) {
            Object object = map.get(string2);
            D5.a_2.j(object);
            result = (String)object;
        }
        return result;
    }

    /**
     * Fetches SSO accounts for this app's own package name. Returns true only when a result comes
     * back and it has a master account.
     */
    public static boolean hasMasterAccount(Context context, IReporterYandex iReporterYandex) {
        D5.a_2.n(context, "context");
        D5.a_2.n(iReporterYandex, "reporter");

        SsoAccountFetcher ssoAccountFetcher = new SsoAccountFetcher(context, null);
        String string2 = context.getPackageName();
        D5.a_2.l(string2, "context.packageName");

        SsoAccountResult ssoAccountResult = ssoAccountFetcher.fetch(string2, new SsoCallback(iReporterYandex, 0));
        boolean hasMaster = ssoAccountResult != null && ssoAccountResult.masterAccount != null;
        return hasMaster;
    }

    /**
     * A null fetch result means false; otherwise the answer comes from the result's
     * checkAvailability over the same fetcher's providers.
     */
    public static boolean canUseSsoAccount(Context context, IReporterYandex iReporterYandex) {
        D5.a_2.n(context, "context");
        D5.a_2.n(iReporterYandex, "reporter");

        SsoAccountFetcher ssoAccountFetcher = new SsoAccountFetcher(context, null);
        String string = context.getPackageName();
        D5.a_2.l(string, "context.packageName");

        SsoAccountResult ssoAccountResult = ssoAccountFetcher.fetch(string, new SsoCallback(iReporterYandex, 2));
        if (ssoAccountResult == null) {
            return false;
        }
        SsoAccountResult result = ssoAccountResult;
        return result.checkAvailability(ssoAccountFetcher.providers, new SsoCallback(iReporterYandex, 1));
    }

    // Key of a per-account entry in the packed bundle, e.g. "uid-0"
    public static String indexedKey(int n, String prefix) {
        return prefix + "-" + n;
    }

    /**
     * Reads size, then rebuilds one SsoAccount per index from 0 to size minus 1; a bundle without
     * size reads 0 and yields an empty list. Bad entries are logged and skipped, so the result may
     * be shorter than size. Only a null name, once every SSO field key is present, aborts the
     * whole call with IllegalStateException.
     */
    public static ArrayList unpackAccounts(Bundle bundle) {
        SsoAccount account;
        D5.a_2.n(bundle, "bundle");

        ArrayList list = new ArrayList();
        int size = bundle.getInt("size");
        int i = 0;
        while (i < size) {
            AccountAction accountAction;
            // Missing numeric keys read as 0, so an absent timestamp passes the negative check
            // below, while a negative one rejects the entry.
            int timestamp = bundle.getInt(SsoBundles.indexedKey(i, "last-action-timestamp"));
            String uidString = bundle.getString(SsoBundles.indexedKey(i, "uid"));
            String lastAction = bundle.getString(SsoBundles.indexedKey(i, "last-action"));
            long localTimestamp = bundle.getLong(SsoBundles.indexedKey(i, "last-action-local-timestamp"));

            // The action is null when uid or last-action is missing, the timestamp is negative,
            // the uid string does not parse or the action name is unknown.
            if (uidString == null || lastAction == null || timestamp < 0) {
                accountAction = null;
            } else {
                Uid accountUid = UidFactory.fromString(uidString);
                if (accountUid != null) {
                    Integer actionType;
                    try {
                        actionType = SsoEnumMappings.parseAccountAction(lastAction);
                    }
                    catch (IllegalArgumentException e) {
                        actionType = null;
                    }
                    accountAction = actionType == null
                        ? null
                        : new AccountAction(accountUid, timestamp, actionType, localTimestamp);
                } else {
                    accountAction = null;
                }
            }

            // The account row is only restored when every SSO field is present
            boolean hasAllFields = true;
            Iterator iterator = SsoAccount.ssoFields.iterator();
            while (iterator.hasNext()) {
                String field = (String)iterator.next();
                if (bundle.containsKey(SsoBundles.indexedKey(i, field))) continue;
                hasAllFields = false;
                break;
            }
            AccountBuilder accountRow = null;
            if (hasAllFields) {
                String name = bundle.getString(SsoBundles.indexedKey(i, "name"));
                if (name == null) {
                    String indexedKey = SsoBundles.indexedKey(i, "name");
                    throw new IllegalStateException("no account name for " + indexedKey);
                }
                String token = bundle.getString(SsoBundles.indexedKey(i, "token"));
                String uid = bundle.getString(SsoBundles.indexedKey(i, "uid"));
                String userInfoBody = bundle.getString(SsoBundles.indexedKey(i, "user-info-body"));
                String userInfoMeta = bundle.getString(SsoBundles.indexedKey(i, "user-info-meta"));
                String stashBody = bundle.getString(SsoBundles.indexedKey(i, "stash-body"));

                // The row is optional: a null build result leaves accountRow null, but the entry
                // is still kept as long as its action was rebuilt.
                PassportAccount passportAccount = new AccountBuilder(
                    name,
                    token,
                    uid,
                    userInfoBody,
                    userInfoMeta,
                    stashBody,
                    null,
                    null,
                    null).build();
                if (passportAccount != null) {
                    accountRow = passportAccount.toBuilder();
                }
            }
            // Whether an entry survives depends only on its action. For example, with size 2 and
            // no uid-1 key, entry 1 is logged and the list holds one account.
            if (accountAction == null) {
                account = null;
            } else {
                account = new SsoAccount(accountAction, accountRow);
            }
            if (account == null) {
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "Error while unpacking bundle, continue: " + bundle.keySet(), 8);
                }
            } else {
                list.add(account);
            }
            ++i;
        }
        return list;
    }

    /**
     * Writes size, then for each account in list order the keys uid-i, last-action-timestamp-i,
     * last-action-i and last-action-local-timestamp-i, plus five row keys when accountRow is set.
     * A list of two gives indices 0 and 1, matching what unpackAccounts reads.
     */
    public static Bundle packAccounts(ArrayList arrayList) {
        Bundle bundle = new Bundle();
        int size = arrayList.size();
        bundle.putInt("size", size);
        Iterator e = arrayList.iterator();
        int i = 0;
        while (e.hasNext()) {
            int next = i + 1;
            SsoAccount ssoAccount = (SsoAccount)e.next();

            // A null element throws NullPointerException here.
            ssoAccount.getClass();
            // Each account is written into its own Bundle and then merged; the index suffix keeps
            // keys of different accounts from colliding.
            Bundle container = new Bundle();

            String string = SsoBundles.indexedKey(i, "uid");
            AccountAction aa = ssoAccount.accountAction;
            Uid uid = aa.uid;
            String uidString = uid.toSerializedString();
            container.putString(string, uidString);
            string = SsoBundles.indexedKey(i, "last-action-timestamp");
            container.putInt(string, aa.timestamp);
            String indexedKey = SsoBundles.indexedKey(i, "last-action");
            String string2 = SsoEnumMappings.changeTypeName(aa.lastAction);
            container.putString(indexedKey, string2);
            String indexedKey2 = SsoBundles.indexedKey(i, "last-action-local-timestamp");
            long localTimestamp = aa.localTimestamp;
            container.putLong(indexedKey2, localTimestamp);
            AccountBuilder accountBuilder = ssoAccount.accountRow;
            // Without a row, only the four action keys are written for this index.
            if (accountBuilder != null) {
                // The row's uid is not written again; unpackAccounts reads it from the same uid
                // key the action uses.
                String indexedKey3 = SsoBundles.indexedKey(i, "name");
                String name = accountBuilder.name;
                container.putString(indexedKey3, name);

                indexedKey3 = SsoBundles.indexedKey(i, "token");
                name = accountBuilder.token;
                container.putString(indexedKey3, name);

                indexedKey3 = SsoBundles.indexedKey(i, "user-info-body");
                name = accountBuilder.userInfoBody;
                container.putString(indexedKey3, name);

                indexedKey3 = SsoBundles.indexedKey(i, "user-info-meta");
                name = accountBuilder.userInfoMeta;
                container.putString(indexedKey3, name);

                indexedKey3 = SsoBundles.indexedKey(i, "stash-body");
                name = accountBuilder.stashBody;
                container.putString(indexedKey3, name);

            }
            bundle.putAll(container);
            i = next;
        }
        return bundle;
    }

    /**
     * Completes immediately with Unit and never suspends.
     */
    @Override
    public Object execute(kotlin.coroutines.Continuation continuation2) {
        return kotlin.Unit.INSTANCE;
    }
}
