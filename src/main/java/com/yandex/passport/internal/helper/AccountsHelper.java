package com.yandex.passport.internal.helper;

import android.net.Uri;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.AuthApiClient;
import com.yandex.passport.internal.network.client.PassportAuthClient;

import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;

/** The stored accounts for the screens that list them. */
public final class AccountsHelper {
    public final Context context;
    public final ClientsByEnvironment clientsByEnvironment;
    public final AccountProvider accountProvider;

    public AccountsHelper(Context context, ClientsByEnvironment clientsByEnvironment, AccountProvider accountProvider) {
        this.context = context;
        this.clientsByEnvironment = clientsByEnvironment;
        this.accountProvider = accountProvider;
    }

    public final AccountsSnapshot getSnapshot() {
        return accountProvider.getAccount();
    }

    /**
     * Signs the stored account of uid in to the track the scanned link names (its track_id): the
     * account's master token sends its sign-in to that track, as SendAuthToTrack does. An unknown
     * uid throws NoAccountException, a link without a track IllegalArgumentException, a refused
     * request the backend's error.
     */
    public final void acceptAuthInTrack(Uid uid, Uri uri) throws NoAccountException {
        PassportAccount account = accountProvider.getAccount().findByUid(uid);
        if (account == null) {
            throw new NoAccountException(uid);
        }
        String trackId = uri.getQueryParameter("track_id");
        if (trackId == null) {
            throw new IllegalArgumentException("No track_id in " + uri);
        }
        String masterToken = account.masterToken.getValue();
        PassportAuthClient client = clientsByEnvironment.getAuthClient(uid.environment);
        Request request = client.requestFactory.createRequest(builder -> {
            builder.addPathSegment("/1/bundle/auth/track/send/");
            builder.addHeader("Ya-Consumer-Authorization", "OAuth " + masterToken);
            builder.addField("track_id", trackId);
            return Unit.INSTANCE;
        });
        client.execute(request, response -> {
            AuthApiClient.checkErrors(AuthApiClient.parseJson((Response) response));
            return Unit.INSTANCE;
        });
    }
}
