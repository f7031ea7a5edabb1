/*
 * Holds one shared Json configuration, taken from CredentialsArgumentCodec2, that the response
 * transformers here decode with.
 */
package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.json.Json;

import app.util.Checks;

public abstract class BackendJsonHolder {
    public static final Json json = com.yandex.passport.common.network.CredentialsArgumentCodec2.INSTANCE.getJSON_CONFIG();
}
