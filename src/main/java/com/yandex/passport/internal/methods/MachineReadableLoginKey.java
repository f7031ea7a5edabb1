/*
 * Holds one shared key object, so every method reads and writes the machine-readable login under
 * the same name.
 */
package com.yandex.passport.internal.methods;

/**
 * Required machine-readable login under "machine-readable-login" (StringArgument kind 13).
 */
public final class MachineReadableLoginKey extends PassportException {
    public static final MachineReadableLoginKey instance = new MachineReadableLoginKey("machine-readable-login", 2);

    public MachineReadableLoginKey(String str, int i) {
        super(str, i);
    }
}
