package com.yandex.passport.internal.ui.bouncer.error;

/**
 * Text styles shared by the error slab views.
 */
public abstract class ErrorSlabStyles {

    /**
     * The index picks the style: 0 is used for the hint, 1 for all info lines.
     */
    public static final ErrorSlabTextStyle primaryStyle = new ErrorSlabTextStyle(0);

    public static final ErrorSlabTextStyle secondaryStyle = new ErrorSlabTextStyle(1);
}
