/*
 * Hands out StateChange.instance as the serializer exposed by StatusResult3.Companion.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion2 {
    public final KSerializer serializer() {
        return StateChange.instance;
    }
}
