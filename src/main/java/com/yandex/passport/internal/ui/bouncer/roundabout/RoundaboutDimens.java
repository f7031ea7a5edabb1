/*
 * Padding sizes computed once at class load by ConstraintDimens.dp. secondaryPadding is
 * primaryPadding plus the value of 4 dp.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import dimens.ConstraintDimens;

public abstract class RoundaboutDimens {
    public static final int primaryPadding;
    public static final int secondaryPadding;

    static {
        primaryPadding = ConstraintDimens.dp(44);
        secondaryPadding = ConstraintDimens.dp(4) + primaryPadding;
        ConstraintDimens.dp(24);
        ConstraintDimens.dp(24);
    }
}
