/*
 * Returns the shared CredentialDescriptorSerializer instance as the serializer for
 * CredentialDescriptor.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class CredentialDescriptorCompanion {
    public final KSerializer serializer() {
        return CredentialDescriptorSerializer.INSTANCE;
    }
}
