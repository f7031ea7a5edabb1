package holder;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;

import java.security.GeneralSecurityException;

import keyset.Keyset;

/** A value of the kind given: kind 8 holds a keyset, handed to Tink as a keyset handle. */
public final class DataHolder {
    public final int kind;
    public final Object value;

    public DataHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Kind 8: Tink's handle of the keyset. */
    public KeysetHandle keysetHandle() throws GeneralSecurityException {
        return CleartextKeysetHandle.fromKeyset(((Keyset) value).toProto());
    }
}
