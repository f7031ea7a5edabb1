/*
 * Wraps the KeyData that Tink's Registry makes from a flag's template in a
 * GetAuthorizationUrlUseCase; Registry's failures propagate as GeneralSecurityException.
 */
package registry;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

import keyset.BooleanFlag;
import keyset.GetAuthorizationUrlUseCase;

/** Makes key material through Tink's registry of key managers. */
public final class KeyRegistry {

    private KeyRegistry() {
    }

    public static GetAuthorizationUrlUseCase newKeyData(BooleanFlag template) throws GeneralSecurityException {
        return new GetAuthorizationUrlUseCase(Registry.newKeyData(template.template));
    }
}
