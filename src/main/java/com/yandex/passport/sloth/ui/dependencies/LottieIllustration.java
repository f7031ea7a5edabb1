/*
 * Refers to a Lottie animation by its resource id. Equality, the hash and toString all derive from
 * that one int, so equal ids mean interchangeable illustrations.
 */
package com.yandex.passport.sloth.ui.dependencies;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lottie-иллюстрация
 */
public final class LottieIllustration implements Illustration {

    public final int lottieAnimationResId;

    public LottieIllustration(int lottieAnimationResId) {
        this.lottieAnimationResId = lottieAnimationResId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LottieIllustration)) {
            return false;
        }
        LottieIllustration other = (LottieIllustration) obj;
        // Two illustrations are equal exactly when their animation resource ids match.
        return this.lottieAnimationResId == other.lottieAnimationResId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so an id of 42 hashes to 42.
        return Integer.hashCode(this.lottieAnimationResId);
    }

    @Override
    @NotNull
    public String toString() {
        return "Lottie(lottieAnimationResId=" + this.lottieAnimationResId + ')';
    }
}
