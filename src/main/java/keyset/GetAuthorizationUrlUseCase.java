package keyset;

import com.google.crypto.tink.proto.KeyData;

/** The material of a new key (Tink's KeyData), as the key registry makes it from a template. */
public final class GetAuthorizationUrlUseCase {
    public final KeyData keyData;

    public GetAuthorizationUrlUseCase(KeyData keyData) {
        this.keyData = keyData;
    }
}
