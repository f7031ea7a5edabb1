/*
 * Derives the ViewState for a BouncerState by passing the flag through unchanged and marking the
 * view fullscreen only when the account list show mode in the login properties is FULLSCREEN.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.api.ShowMode;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.InternalAccountProperties;
import mvi.StateFactory;

public final class BouncerStateFactory implements StateFactory {
    public static ViewState create(BouncerState bouncerState, boolean flag) {
        LoginProperties loginProperties = bouncerState.loginProperties;
        InternalAccountProperties uiProperties;
        AccountListProperties accountListProperties;
        ShowMode showMode;
        // If any step is null (login properties, visual properties or account list properties),
        // showMode becomes null and the view is not fullscreen, instead of throwing.
        if (loginProperties != null && (uiProperties = loginProperties.visualProperties) != null && (accountListProperties = uiProperties.accountListProperties) != null) {
            showMode = accountListProperties.showMode;
        } else {
            showMode = null;
        }
        boolean isFullscreen = showMode == ShowMode.FULLSCREEN;
        return new ViewState(flag, isFullscreen);
    }
}
