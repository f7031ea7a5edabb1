/*
 * Wraps an Android SslError as one kind of WebViewError. Its equality, hash and printed form all
 * delegate to the wrapped SslError object.
 */
package com.yandex.passport.sloth.ui.webview;

import android.net.http.SslError;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SslWebViewError extends WebViewError {
    @NotNull
    public final SslError error;

    @Override
    @NotNull
    public String toString() {
        return "Ssl(error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        // The hash is exactly the wrapped error's hash, so it agrees with equals, which also
        // defers to SslError.
        return this.error.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SslWebViewError) {
                SslWebViewError other = (SslWebViewError) obj;
                // Two wrappers are equal when their SslError objects are equal by SslError's own
                // equals.
                if (Objects.equals(this.error, other.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The error is annotated NotNull; hashCode dereferences it without a null check.
     */
    public SslWebViewError(@NotNull SslError error) {
        super();
        this.error = error;
    }
}
