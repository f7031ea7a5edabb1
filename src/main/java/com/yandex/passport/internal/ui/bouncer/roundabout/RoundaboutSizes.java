/*
 * Four shared IconSize constants, from small to extra large, created once with the values 2 to 5.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.drawable.IconSize;

public abstract class RoundaboutSizes {
    public static final IconSize sizeSmall = new IconSize(2);
    public static final IconSize sizeMedium = new IconSize(3);
    public static final IconSize sizeLarge = new IconSize(4);
    public static final IconSize sizeExtraLarge = new IconSize(5);
}
