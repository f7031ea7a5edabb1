/*
 * Key manager that reports Mac as both its key and primitive class and builds the primitive by
 * wrapping the given SpinnerFactory keyset in a MacWrapper.
 */
package crypto.mac;

import crypto.KeyManager;
import crypto.Mac;

import tasks.SpinnerFactory;

import java.util.logging.Logger;

public final class MacKeyManager implements KeyManager {
    /**
     * Shared with MacWrapper, which logs through it when a tag's prefix matches a key but
     * verification fails.
     */
    public static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());

    @Override
    public final Class getKeyClass() {
        return Mac.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return Mac.class;
    }

    @Override
    public final Object newPrimitive(SpinnerFactory factory) {
        return new MacWrapper(factory);
    }
}
