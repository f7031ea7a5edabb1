/*
 * Immutable BouncerMessage carrying the result code and the optional Intent returned by the
 * fallback screen. Both fields take part in equality, hashing and the printed form.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Получен результат запасного (fallback) экрана.
 *
 * @param data     данные интента
 * @param code     код результата
 */
public final class OnFallbackResult implements BouncerMessage {
    public final int code;

    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    @Nullable
    public final Intent data;

    /**
     * The arguments come in the order data, then code, while the fields and toString list code
     * first.
     */
    public OnFallbackResult(@Nullable Intent data, int code) {
        this.code = code;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OnFallbackResult))
            return false;
        OnFallbackResult other = (OnFallbackResult) o;
        if ((this.code) != (other.code))
            return false;
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the code itself, so code 3 with null data hashes to 3 * 31 + 0
        // = 93.
        return (Integer.hashCode(this.code) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final String toString() {
        return "OnFallbackResult(code=" + this.code + ", data=" + this.data + ")";
    }
}
