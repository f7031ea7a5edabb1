/*
 * Returns WebAuthNAuthDataSerializer.INSTANCE, the same serializer CommandMethod.WEB_AUTHN_AUTH
 * decodes the page's params with.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class WebAuthNAuthDataCompanion {
    public final KSerializer serializer() {
        return WebAuthNAuthDataSerializer.INSTANCE;
    }
}
