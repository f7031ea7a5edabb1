/*
 * Answers the x-token client id command: it picks an Environment from the login, asks
 * MasterCredentialsProvider for that environment's credentials and returns a result built from
 * their encryptedIdHash; without properties it returns an empty result.
 */
package com.yandex.passport.internal.sloth.performers;

import android.text.TextUtils;

import com.yandex.auth.LegacyAccountType;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.EncryptedCredentials;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.properties.PassportProperties;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.EmptyResult;
import com.yandex.passport.sloth.command.data.XTokenClientIdData;
import com.yandex.passport.sloth.data.SlothDataRepository;

import dispatch.IndexedLambda;

import H1.a_2;

import com.yandex.passport.sloth.command.CommandResults;

public final class XTokenClientIdPerformer implements CommandPerformer {
    public final PassportProperties properties;

    public XTokenClientIdPerformer(PassportProperties passportProperties) {
        this.properties = passportProperties;
    }

    @Override
    public final Object perform(SlothDataRepository slothDataRepository, Object params, Continuation continuation) {
        // params must be XTokenClientIdData; login is read from it and may be null.
        XTokenClientIdData data = (XTokenClientIdData) params;
        PassportProperties passportProperties = this.properties;
        if (passportProperties == null) {
            return new a_2(EmptyResult.INSTANCE);
        }
        String str = data.login;
        int from = LegacyAccountType.from(null);
        Environment environment = Environment.TEAM_PRODUCTION;
        if (from == 4) {
            if (TextUtils.equals(null, "TEST")) {
                environment = Environment.TEAM_TESTING;
            }
        } else if (TextUtils.equals(null, "TEST")) {
            environment = Environment.TESTING;
        } else if (str == null || !str.endsWith("@corp.example")) {
            environment = Environment.PRODUCTION;
        }
        // The cast requires forEnvironment to return EncryptedCredentials for the chosen
        // environment.
        EncryptedCredentials credentials = (EncryptedCredentials) new MasterCredentialsProvider(passportProperties).forEnvironment(environment);
        return new a_2(CommandResults.fromBuilder(new IndexedLambda(credentials.encryptedIdHash, 6)));
    }
}
