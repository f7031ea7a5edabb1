package telemetry;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Attribute keys by kind: kind 1 is a string attribute, the only kind the tree asks for.
 */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static AttributeKey<String> create(int kind, String key) {
        if (kind == 1) {
            return AttributeKey.stringKey(key);
        }
        throw new IllegalArgumentException("Unknown attribute kind " + kind);
    }
}
