/*
 * Serves the Bundle-based call interface that SsoAccountsCoordinator uses from other apps. It
 * names the caller by getCallingPackage and refuses it unless the SSO handler's resolver trusts
 * it. It then either returns this app's accounts for that caller or applies the accounts sent in
 * the extras. The table methods are not served: query, getType and insert return null, and delete
 * and update return 0.
 */
package com.yandex.passport.internal.sso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.push.SsoBundles;

/**
 * This app's SSO provider (authority: package name + ".passport.sso"). Trusted apps of the family
 * call it to read this app's accounts or to hand it theirs; any other caller is refused.
 */
public final class SsoContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        String caller = getCallingPackage();
        SsoAccountsHandler handler = PassportDiHolder.getComponent().getSsoContentProviderHelper();
        // Trust is checked before the method name, so an untrusted caller gets a SecurityException
        // even for an unknown method.
        if (!handler.ssoApplicationsResolver.isTrusted(caller)) {
            throw new SecurityException("Untrusted caller " + caller);
        }
        if (SsoAccountsCoordinator.METHOD_GET_ACCOUNTS.equals(method)) {
            return handler.getAccounts(caller);
        }
        if (SsoAccountsCoordinator.METHOD_INSERT_ACCOUNTS.equals(method)) {
            // Null extras become an empty Bundle, so unpackAccounts never receives null.
            return handler.insertAccounts(caller, SsoBundles.unpackAccounts(extras != null ? extras : new Bundle()));
        }
        // Any other method name fails with an exception rather than returning null.
        throw new IllegalArgumentException("Unknown method " + method);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
