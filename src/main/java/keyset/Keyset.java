package keyset;

import java.util.ArrayList;
import java.util.List;

/** The keys a keyset manager has made so far, in the order they were added. */
public final class Keyset {
    private final ArrayList<KeysetKey> keys = new ArrayList<>();
    private int primaryKeyId;

    public static void addKey(Keyset keyset, KeysetKey key) {
        keyset.keys.add(key);
    }

    public static void setPrimaryKeyId(Keyset keyset, int keyId) {
        keyset.primaryKeyId = keyId;
    }

    public int getKeyCount() {
        return keys.size();
    }

    public List<KeysetKey> getKeyList() {
        return keys;
    }

    /** The keyset as Tink's proto. */
    public com.google.crypto.tink.proto.Keyset toProto() {
        com.google.crypto.tink.proto.Keyset.Builder builder = com.google.crypto.tink.proto.Keyset.newBuilder()
                .setPrimaryKeyId(primaryKeyId);
        for (KeysetKey key : keys) {
            builder.addKey(key.toProto());
        }
        return builder.build();
    }
}
