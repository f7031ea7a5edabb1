/*
 * Immutable BouncerCommand wrapping a BouncerResult, whether successful or not. The result is
 * required and alone decides equality, hashing and printing.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Результат логина получен.
 * @param bouncerResult результат (успешный или нет)
 */
public final class OnResult implements BouncerCommand {

    /**
     * результат (успешный или нет)
     */
    @NotNull
    public final BouncerResult bouncerResult;

    /**
     * Throws if bouncerResult is null, so hashCode below can call it without a check.
     */
    public OnResult(@NotNull BouncerResult bouncerResult) {
        Intrinsics.checkNotNullParameter(bouncerResult, "bouncerResult");
        this.bouncerResult = bouncerResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnResult)) {
            return false;
        }
        OnResult onResult = (OnResult) o;
        // Any other type, null included, has already returned false above.
        return Intrinsics.areEqual(this.bouncerResult, onResult.bouncerResult);
    }

    @Override
    public final int hashCode() {
        return this.bouncerResult.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as OnResult(bouncerResult=...), with the result's own toString
        // inside.
        StringBuilder sb = new StringBuilder();
        sb.append("OnResult(bouncerResult=");
        sb.append(this.bouncerResult);
        sb.append(')');
        return sb.toString();
    }
}
