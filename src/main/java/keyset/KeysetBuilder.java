package keyset;

import com.google.crypto.tink.shaded.protobuf.y_2;

/** Builds a keyset (b) key by key; a() gives it. */
public final class KeysetBuilder extends y_2 {

    public KeysetBuilder() {
        super(new Keyset());
    }

    public KeysetBuilder(Keyset keyset) {
        super(keyset);
    }
}
