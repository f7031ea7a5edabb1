/*
 * Returns WebAuthNRegisterDataSerializer.INSTANCE, the same serializer
 * CommandMethod.WEB_AUTHN_REGISTER decodes params with.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class WebAuthNRegisterDataCompanion {
    public final KSerializer serializer() {
        return WebAuthNRegisterDataSerializer.INSTANCE;
    }
}
