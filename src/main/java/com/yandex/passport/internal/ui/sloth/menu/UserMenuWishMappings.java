package com.yandex.passport.internal.ui.sloth.menu;

public abstract class UserMenuWishMappings {
    public static final int[] wishOrdinals;

    static {
        // maps the enum ordinal to a switch case index
        // one slot per wish (30 of them)
        int[] arr = new int[30];
        try {
            // Only ordinal 24 maps to case 1; every other entry stays 0, meaning no case. The
            // catch lets class loading finish even if this lookup fails.
            arr[24] = 1;
        } catch (NoSuchFieldError unused) {
        }
        wishOrdinals = arr;
    }
}
