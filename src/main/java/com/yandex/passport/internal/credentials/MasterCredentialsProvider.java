package com.yandex.passport.internal.credentials;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.properties.PassportProperties;

/**
 * The client credentials the host gave for each environment, which master-token requests are
 * signed with. They are handed on as stored (still encoded).
 */
public final class MasterCredentialsProvider {
    public final PassportProperties properties;

    public MasterCredentialsProvider(PassportProperties properties) {
        this.properties = properties;
    }

    /** The credentials of the environment, or null when the host gave none. */
    public final Credentials get(Environment environment) {
        return properties.getCredentials(environment);
    }

    public final Credentials getCredentials(Environment environment) {
        return get(environment);
    }

    /** The credentials a master token of the environment was issued under. */
    public final Credentials getCredentials(Environment environment, MasterToken masterToken) {
        return get(environment);
    }

    public final Credentials forEnvironment(Environment environment) {
        return get(environment);
    }
}
