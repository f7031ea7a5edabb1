package app.network;

import app.ext.ExtensionsKt;

import java.util.Set;

public abstract class IdempotentMethods {
    /**
     * Names are uppercase, so lookups must use the same case.
     */
    public static final Set idempotentMethods = ExtensionsKt.setOf(new String[]{"GET", "HEAD", "DELETE"});
}
