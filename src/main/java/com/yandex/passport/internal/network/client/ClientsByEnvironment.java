package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.Environment;

/**
 * Looks up the client for an environment. The raw maps must hold PassportAuthClient and
 * WebClient values keyed by Environment.
 */
public final class ClientsByEnvironment {
    public final java.util.Map authClients;
    public final java.util.Map webClients;

    public ClientsByEnvironment(java.util.Map authClientMap, java.util.Map webClientMap) {
        authClients = authClientMap;
        webClients = webClientMap;
    }

    /**
     * A missing key and a null value are treated the same way and both throw.
     */
    public final PassportAuthClient getAuthClient(Environment environment) {
        PassportAuthClient passportAuthClient = (PassportAuthClient) authClients.get(environment);
        if (passportAuthClient != null) {
            return passportAuthClient;
        }
        throw new RuntimeException("You must specify one of the possible passport environments");
    }

    /** The environment's backend client, as the profile sync names it (getAuthClient). */
    public final PassportAuthClient getClient(Environment environment) {
        return getAuthClient(environment);
    }

    public final WebClient getWebClient(Environment environment) {
        WebClient webClient = (WebClient) webClients.get(environment);
        if (webClient != null) {
            return webClient;
        }
        throw new RuntimeException("You must specify one of the possible passport environments");
    }
}
