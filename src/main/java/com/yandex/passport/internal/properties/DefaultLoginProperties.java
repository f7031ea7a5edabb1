/*
 * Fixed AccountListOptions: full-screen show mode, close button shown and plus users not marked;
 * only branding can change, starting at BrandingDefaults.DEFAULT.
 */
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.Branding;
import com.yandex.passport.api.BrandingDefaults;
import com.yandex.passport.api.AccountListOptions;
import com.yandex.passport.api.ShowMode;

public final class DefaultLoginProperties implements AccountListOptions {

    /**
     * Public and not final, so callers may swap the branding after construction.
     */
    public Branding branding = BrandingDefaults.DEFAULT;

    @Override
    public final boolean isMarkPlusUsers() {
        return false;
    }

    @Override
    public final Branding getBranding() {
        return this.branding;
    }

    @Override
    public final ShowMode getShowMode() {
        return ShowMode.FULLSCREEN;
    }

    @Override
    public final boolean isShowCloseButton() {
        return true;
    }
}
