/*
 * Builds, at class load, lookup tables that turn enum ordinals into small case numbers for
 * switches. The public table is sized by the count of SocialProviderCode values and fills slots 0
 * to 6 with 1 to 7, so ordinal n maps to n + 1 and any later slot stays 0. A second table gives
 * SOCIAL 1 and CHILDISH 2 by AccountType ordinal.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.SocialProviderCode;

public abstract class RoundaboutEnumMappings {
    public static final int[] $SwitchMap$com$yandex$passport$api$PassportVariant;

    // Ordinal lookup tables for switches over the API enums.
    static {
        int[] mapping = new int[SocialProviderCode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yandex$passport$api$PassportVariant = mapping;
        int[] accountTypeMapping = new int[AccountType.values().length];
        try {
            // Each write has its own catch for NoSuchFieldError, so a constant missing at run time
            // leaves only its own slot at 0 and the rest still fill.
            accountTypeMapping[AccountType.SOCIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMapping[AccountType.CHILDISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
