/*
 * A Sizing with fixed pixel dimensions. It holds a width and a height, compares both field by
 * field, and turns them into a fresh Size on each getSize call.
 */
package com.yandex.passport.sloth.ui.dependencies;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomSize implements Sizing {

    public final int widthPx;

    public final int heightPx;

    @Override
    @NotNull
    public String toString() {
        return "Custom(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ')';
    }

    @Override
    public int hashCode() {
        // Width is weighted by 31 before adding height, so swapped sizes usually differ: 100x200
        // gives 100*31+200 = 3300, while 200x100 gives 6300.
        return Integer.hashCode(this.widthPx) * 31 + Integer.hashCode(this.heightPx);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CustomSize)) {
            return false;
        } else {
            CustomSize other = (CustomSize) obj;
            // Width is checked first and height only when widths match; both must be equal.
            if (this.widthPx != other.widthPx) {
                return false;
            } else {
                return this.heightPx == other.heightPx;
            }
        }
    }

    @Override
    @NotNull
    public Size getSize() {
        // A new Size is built on every call, so callers never share one instance through this
        // method.
        return new Size(widthPx, heightPx);
    }

    public CustomSize(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
}
