/*
 * An immutable width and height pair. It has value equality over both ints and a printable form,
 * and it is produced by the Sizing implementations.
 */
package com.yandex.passport.sloth.ui.dependencies;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Size {

    /**
     * This may hold a pixel count or a negative LayoutParams sentinel such as MATCH_PARENT,
     * depending on which Sizing built it.
     */
    public final int width;

    public final int height;

    @Override
    @NotNull
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public int hashCode() {
        // For 1080x1920 the hash is 1080*31+1920 = 35400; weighting width makes swapped dimensions
        // hash differently in most cases.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Size)) {
            return false;
        } else {
            Size other = (Size) obj;
            if (this.width != other.width) {
                return false;
            } else {
                return this.height == other.height;
            }
        }
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
