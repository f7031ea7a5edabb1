/*
 * Challenge result carrying one boolean, with value equality, a hash of 1 for true and 0 for
 * false, and a Result(...) text form.
 */
package com.yandex.passport.internal.ui.challenge;

import app.result.CipherNames;

public final class BooleanResult implements ChallengeResult {
    public final boolean result;

    public BooleanResult(boolean result) {
        this.result = result;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BooleanResult) && this.result == ((BooleanResult) obj).result);
    }

    public final int hashCode() {
        boolean z = this.result;
        if (z) {
            return 1;
        }
        // Reached only when result is false, so this always yields 0.
        return z ? 1 : 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(result=");
        return CipherNames.appendField(sb, this.result, ')');
    }
}
