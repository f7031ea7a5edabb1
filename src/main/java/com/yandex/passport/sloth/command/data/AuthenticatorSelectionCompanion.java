/*
 * Returns the shared AuthenticatorSelectionSerializer instance as the serializer for
 * AuthenticatorSelection.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class AuthenticatorSelectionCompanion {
    public final KSerializer serializer() {
        return AuthenticatorSelectionSerializer.INSTANCE;
    }
}
