package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.json.JsonImpl;

import app.util.Checks;

public abstract class BackendJsonHolder {
    /**
     * One shared Json instance is built once, so changing its config changes decoding for every
     * transformer using it.
     */
    public static final JsonImpl json = Checks.create(BundleEntityReader.JSON_CONFIG);
}
