/*
 * One shared key object for the required "process-tag" string, used wherever a method reads or
 * writes it.
 */
package com.yandex.passport.internal.methods;

/**
 * Required string under "process-tag" (StringArgument kind 19).
 */
public final class SignInFailed extends PassportException {
    public static final SignInFailed instance = new SignInFailed("process-tag", 2);

    public SignInFailed(String str, int i) {
        super(str, i);
    }
}
