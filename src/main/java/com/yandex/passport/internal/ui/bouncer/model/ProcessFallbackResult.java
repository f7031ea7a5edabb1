/*
 * Immutable BouncerCommand with the same shape as OnFallbackResult: a result code and an optional
 * Intent. Both fields are used for equality, hashing and printing.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Результат запасного (fallback) экрана должен быть обработан.
 *
 * @param data     данные интента
 * @param code     код результата
 */
public final class ProcessFallbackResult implements BouncerCommand {
    public final int code;

    @Nullable
    public final Intent data;

    /**
     * Takes data before code; the Intent may be null and is stored as given.
     */
    public ProcessFallbackResult(@Nullable Intent data, int code) {
        this.code = code;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ProcessFallbackResult))
            return false;
        ProcessFallbackResult other = (ProcessFallbackResult) o;
        // Codes are compared first, so a differing code returns false without touching the Intent.
        if ((this.code) != (other.code))
            return false;
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // Code 3 with null data gives 3 * 31 + 0 = 93.
        return (Integer.hashCode(this.code) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final String toString() {
        return "ProcessFallbackResult(code=" + this.code + ", data=" + this.data + ")";
    }
}
