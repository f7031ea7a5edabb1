/*
 * Returns the shared UserInfoResultSerializer.instance used to encode and decode UserInfoResult.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class UserInfoResultCompanion {
    public final KSerializer serializer() {
        return UserInfoResultSerializer.instance;
    }
}
