package com.yandex.passport.internal.properties;

import kotlin.jvm.functions.Function0;

/**
 * One of AuthorizationUrlPropertiesBuilder's required values, read when build() asks for it:
 * kind 0 the uid, 1 the return URL, 2 the top-level domain. Each getter throws while its value is
 * unset.
 */
public final class BuilderSupplier implements Function0<Object> {
    public final int kind;
    public final AuthorizationUrlPropertiesBuilder builder;

    public BuilderSupplier(int kind, AuthorizationUrlPropertiesBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return builder.getUid();
            case 1:
                return builder.getReturnUrl();
            default:
                return builder.getTld();
        }
    }
}
