package com.yandex.passport.internal.sso;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.push.SsoBundles;

import java.util.ArrayList;

/** Asks another app's SSO provider for its accounts, or hands it ours. */
public final class SsoAccountsCoordinator {
    /**
     * These names must match the ones SsoContentProvider.call compares against on the receiving
     * side.
     */
    public static final String METHOD_GET_ACCOUNTS = "GetAccounts";
    public static final String METHOD_INSERT_ACCOUNTS = "InsertAccounts";

    public final Context context;
    public final EventReporter eventReporter;
    public final SsoAccountFetcher ssoAccountFetcher;

    public SsoAccountsCoordinator(Context context, EventReporter eventReporter, SsoAccountFetcher ssoAccountFetcher) {
        this.context = context;
        this.eventReporter = eventReporter;
        this.ssoAccountFetcher = ssoAccountFetcher;
    }

    public final ArrayList getAccounts(String packageName) {
        Bundle result = call(packageName, METHOD_GET_ACCOUNTS, new Bundle());
        return SsoBundles.unpackAccounts(result);
    }

    public final void insertAccounts(String packageName, ArrayList accounts) {
        call(packageName, METHOD_INSERT_ACCOUNTS, SsoBundles.packAccounts(accounts));
    }

    /** Only a trusted app is called; an app that answers nothing is an error. */
    private Bundle call(String packageName, String method, Bundle extras) {
        if (!ssoAccountFetcher.isTrusted(packageName)) {
            throw new SecurityException("Untrusted application " + packageName);
        }
        Uri uri = Uri.parse("content://" + packageName + SsoAccountFetcher.AUTHORITY_SUFFIX);
        // This app's own package name goes as the call's arg, and the reply's null check follows.
        Bundle result = context.getContentResolver().call(uri, method, context.getPackageName(), extras);
        if (result == null) {
            throw new IllegalStateException("No answer from " + packageName + " to " + method);
        }
        return result;
    }
}
