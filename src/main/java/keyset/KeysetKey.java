package keyset;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.y_2;

/** One key of a keyset: its material, id, status and output prefix. */
public final class KeysetKey {
    private GetAuthorizationUrlUseCase keyData;
    private int keyId;
    private boolean enabled;
    private OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    private KeysetKey() {
    }

    /** A builder whose message (b) is a new, empty key. */
    public static y_2 newBuilder() {
        return new y_2(new KeysetKey()) {
        };
    }

    public static void setKeyData(KeysetKey key, GetAuthorizationUrlUseCase keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeysetKey key, int keyId) {
        key.keyId = keyId;
    }

    public static void markEnabled(KeysetKey key) {
        key.enabled = true;
    }

    public static void setOutputPrefixType(KeysetKey key, OutputPrefixType type) {
        key.outputPrefixType = type;
    }

    public int getKeyId() {
        return keyId;
    }

    /** The key as Tink's keyset proto holds it. */
    public Keyset.Key toProto() {
        Keyset.Key.Builder builder = Keyset.Key.newBuilder()
                .setKeyId(keyId)
                .setStatus(enabled ? KeyStatusType.ENABLED : KeyStatusType.DISABLED)
                .setOutputPrefixType(outputPrefixType.toProto());
        if (keyData != null) {
            builder.setKeyData(keyData.keyData);
        }
        return builder.build();
    }
}
