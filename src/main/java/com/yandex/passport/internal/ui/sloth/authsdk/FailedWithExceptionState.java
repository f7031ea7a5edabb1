/*
 * Immutable SlothState value that wraps a Throwable. equals and hashCode use only that throwable,
 * so two states match only as far as their Throwable objects do.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

public final class FailedWithExceptionState implements SlothState {
    public final Throwable throwable;

    public FailedWithExceptionState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedWithExceptionState)) {
            return false;
        }

        return D5.a_2.f(this.throwable, ((FailedWithExceptionState) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // throwable must be non-null here, because the constructor does not check it.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as FailedWithException(throwable=...), with the throwable's own toString inside
        // the parentheses.
        StringBuilder sb = new StringBuilder();
        sb.append("FailedWithException(throwable=");
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }
}
