/*
 * Drops one client token. It first removes the token through the legacy database helper. It then
 * scans the account list for the first account whose row in the tokens table holds the same token.
 * Next it deletes every tokens row with that token, calls the drop listener for the matched
 * account if there is one, and sends a CLIENT_TOKEN_DROPPED analytics event with empty params.
 * ClientTokenDroppingPerformer creates it with itself and the method; invoke makes a fresh copy
 * through create and runs the body once, and the body returns Unit without ever suspending.
 */
package com.yandex.passport.internal.methods.performer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.coroutines.internal.ArityContinuation;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.database.ClientTokenDao;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.tables.ClientTokenTable;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.DropTokenMethod;

import java.io.Closeable;

public final class DropClientTokenCoroutine extends ArityContinuation implements Function2<Object, Object, Object> {

    /**
     * The performer whose interactor field supplies the dropper.
     */
    public final ClientTokenDroppingPerformer this$0;

    /**
     * The drop-token method whose client token argument holds the token to drop.
     */
    public final DropTokenMethod $method;

    public DropClientTokenCoroutine(ClientTokenDroppingPerformer clientTokenDroppingPerformer, DropTokenMethod dropTokenMethod, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.invoke: the scope and the continuation.
        super(2, continuation);
        this.this$0 = clientTokenDroppingPerformer;
        this.$method = dropTokenMethod;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance is built for each call, so this object's fields are only a template; the
        // body's result is discarded and Unit returned.
        DropClientTokenCoroutine dropClientTokenCoroutine = (DropClientTokenCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dropClientTokenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DropClientTokenCoroutine(this.this$0, this.$method, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ClientTokenDropper clientTokenDropper = this.this$0.interactor;
        // The token text compared against stored tokens and deleted; it must be non-null, as
        // checked below.
        String str = ((ClientToken) this.$method.clientTokenArg.value).value;
        clientTokenDropper.getClass();
        CommonUtilsKt.checkParameterNotNull(str, "clientTokenValue");
        // The legacy store is cleared before the tokens table is read or changed.
        clientTokenDropper.legacyDatabaseHelper.dropToken(str);
        DatabaseHelper databaseHelper = clientTokenDropper.databaseHelper;
        databaseHelper.getClass();
        ClientTokenDao clientTokenDao = databaseHelper.clientTokenDao;
        clientTokenDao.getClass();
        boolean enabled = V1.d_2.a.isEnabled();
        Object matchingAccount = null;
        if (enabled) {
            // Only the token's length is logged, never its text.
            V1.d_2.c(2, null, "dropClientToken: tokenValue.length=" + str.length(), 8);
        }
        // Find the account whose stored client token equals the dropped one
        for (Object candidate : clientTokenDropper.accountsRetriever.getAccount().getAccountList()) {
            Uid uid = ((PassportAccount) (ParcelableAccount) candidate).uid;
            // Each account must carry a uid; a null uid stops the scan with an exception.
            CommonUtilsKt.checkParameterNotNull(uid, "uid");
            if (V1.d_2.a.isEnabled()) {
                V1.d_2.c(2, null, "getClientToken: uid=" + uid, 8);
            }
            // Only the first row for this uid is read, so one stored token per account is
            // compared.
            Closeable closeable = (Closeable) ((SQLiteDatabase) clientTokenDao.readableDatabase.invoke())
                    .query("tokens", ClientTokenTable.PROJECTION, "uid = ?",
                    new String[]{uid.getValueString()}, null, null, null);
            String storedToken;
            try {
                Cursor cursor = (Cursor) closeable;
                if (cursor.moveToNext()) {
                    storedToken = cursor.getString(cursor.getColumnIndexOrThrow("client_token"));
                } else {
                    if (V1.d_2.a.isEnabled()) {
                        V1.d_2.c(2, null, "getClientToken: no token for uid " + uid, 8);
                    }
                    storedToken = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(closeable, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(closeable, null);
            // A missing row gives null, which never equals the non-null token, so such accounts
            // are skipped; the scan stops at the first match.
            if (CommonUtilsKt.areEqual(storedToken, str)) {
                matchingAccount = candidate;
                break;
            }
        }
        // Deletes every row carrying this client token. A result of zero rows is only logged and
        // changes nothing; it runs after the account search above, which reads these rows.
        int deletedRows = ((SQLiteDatabase) clientTokenDao.writableDatabase.invoke()).delete("tokens", "client_token = ?", new String[]{str});
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "dropClientToken(tokenValue): rows=" + deletedRows, 8);
        }
        ParcelableAccount account = (ParcelableAccount) matchingAccount;
        // With no matching account, no listener call is made, but the rows are still deleted and
        // the event is still sent.
        if (account != null) {
            clientTokenDropper.tokenDropListener.onTokenDropped(account);
        }
        EventReporter eventReporter = clientTokenDropper.eventReporter;
        eventReporter.getClass();
        // The event is sent with an empty parameter map, so it carries no token or account data.
        HashMap params = new HashMap();
        AnalyticsEvent event = AnalyticsEvent.CLIENT_TOKEN_DROPPED;
        eventReporter.sender.send(event, params);
        return Unit.INSTANCE;
    }
}
