package com.yandex.passport.internal.core.auth;

import android.accounts.AccountManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.yandex.passport.api.PassportFactory;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.EncryptedCredentials;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.util.TokenMask;

import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The system's account authenticator for the SDK's account type: the manifest's
 * service hands the system the SDK component's authenticator, whose removal hook revokes a removed
 * account's master token on the backend and drops its client tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest extends WithStartedSdk {
    @Test
    public void theSystemsAuthenticatorRevokesARemovedAccountsMasterTokenAndDropsItsClientTokens() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        DatabaseHelper database = PassportDiHolder.getPassportProcessGlobalComponent().getDatabaseHelper();
        database.clientTokens.putClientToken(account.uid, new ClientToken("ct-1", "client-1"));

        Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        assertEquals(AuthenticatorService.class.getName(), app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        IBinder binder = Robolectric.buildService(AuthenticatorService.class, intent).create().get().onBind(intent);
        AuthStateManager authenticator = PassportDiHolder.getPassportProcessGlobalComponent().getAuthenticator();
        assertSame(authenticator.getIBinder(), binder);

        // The system asks on one of its binder threads, not the main one.
        Bundle answer = (Bundle) InternalProviderTest.offMain(() -> authenticator.getAccountRemovalAllowed(null, account.androidAccount));
        assertTrue(answer.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
        assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/token/revoke")
                && account.masterToken.getValue().equals(call.params.get("access_token"))));
        // The revocation is reported with the token (masked), the place and the account's uid.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[master_token.token_revoked")
                && log.msg.contains("mask_master_token=" + TokenMask.mask(account.masterToken.getValue())) && log.msg.contains("uid=" + account.uid.value)));
        assertNull(database.clientTokens.getClientToken(account.uid, "client-1"));
    }

    /**
     * The account's token an older version kept (its token database, by the account's name) goes with
     * the account removed in the system's settings, as with the SDK's own removal: the account signed
     * in again gets a new token, not the removed one's.
     */
    @Test
    public void anAccountRemovedInTheSystemsSettingsAndSignedInAgainGetsNoTokenAnOlderVersionKept() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        String clientId = ((EncryptedCredentials) com.yandex.passport.internal.di.a_2.a.getProperties().getCredentials(Environment.PRODUCTION)).encryptedIdHash;
        try (SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("passport.db"), null)) {
            legacy.execSQL("CREATE TABLE token (login TEXT, clientId TEXT, token TEXT)");
            legacy.execSQL("INSERT INTO token VALUES (?, ?, ?)", new Object[]{account.name, clientId, "ct-legacy"});
        }
        AuthStateManager authenticator = PassportDiHolder.getPassportProcessGlobalComponent().getAuthenticator();
        InternalProviderTest.offMain(() -> authenticator.getAccountRemovalAllowed(null, account.androidAccount));
        assertTrue(AccountManager.get(app).removeAccountExplicitly(account.androidAccount));

        PassportAccount again = InternalProviderTest.addAccount(app);
        assertEquals(account.name, again.name);
        PassportApiImpl api = PassportFactory.create(app);
        assertNotEquals("ct-legacy", ((ClientToken) InternalProviderTest.offMain(() -> api.getToken(again.uid, null))).value);
    }
}
