/*
 * Returns the shared StatusResultSerializer2 instance used for StatusResult4.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class StatusResultCompanion2 {

    public final KSerializer serializer() {
        return StatusResultSerializer2.instance;
    }
}
