/*
 * Exposes the shared serializer instance used to decode and encode MasterTokenResult.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class GetClientOrMasterTokenResultCompanion {
    public final KSerializer serializer() {
        return (KSerializer)GetClientOrMasterTokenByMasterTokenResultSerializer.instance;
	}
}
