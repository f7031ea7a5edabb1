/*
 * Applies a Roundabout state to RoundaboutView. updateLogo picks one of three logo slabs from the
 * state's branding and this instance's properties, and installs it in the view's holder. It then
 * shows or hides the close button and attaches a RoundaboutDismissLambda to it, which posts
 * through the shared wish source.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.view.View;

import com.yandex.passport.api.Branding;
import com.yandex.passport.api.CustomBranding;
import com.yandex.passport.api.WhiteLabelBranding;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.Roundabout;
import plainviews.BaseController;
import plainviews.LogoSlab;
import ui.Scheduler;
import viewfactory.UiComponent;

public final class RoundaboutLogoController extends BaseController {
    public final WishSource wishSource;
    public final RoundaboutWebViewItem whiteLabelLogoSlab;
    public final RoundaboutLogoItem yandexLogoSlab;
    public final RoundaboutAvatarItem customLogoSlab;
    public final PassportProperties passportProperties;
    public final RoundaboutView ui;

    public RoundaboutLogoController(final RoundaboutView ui, final WishSource wishSource, final RoundaboutWebViewItem whiteLabelLogoSlab, final RoundaboutLogoItem yandexLogoSlab, final RoundaboutAvatarItem customLogoSlab, final PassportProperties passportProperties) {
        super();
        this.ui = ui;
        this.wishSource = wishSource;
        this.whiteLabelLogoSlab = whiteLabelLogoSlab;
        this.yandexLogoSlab = yandexLogoSlab;
        this.customLogoSlab = customLogoSlab;
        this.passportProperties = passportProperties;
    }

    @Override
    public final UiComponent getUi() {
        // Returns the same view instance passed to the constructor.
        return this.ui;
    }

    @Override
    public final Object updateLogo(final Object o, final kotlin.coroutines.Continuation continuation) {
        final Roundabout roundabout = (Roundabout)o;
        final AccountListProperties accountListProperties = roundabout.loginProperties.visualProperties.accountListProperties;
        final Branding branding = accountListProperties.branding;
        LogoSlab logoSlab;
        // Custom branding wins over everything: it is chosen even when the properties are
        // white-label, and it is the only slab that receives the branding object.
        if (branding instanceof CustomBranding) {
            logoSlab = this.customLogoSlab;
            this.customLogoSlab.setBranding(branding);
        }
        else {
            final boolean whiteLabel = this.passportProperties.whiteLabel;
            LogoSlab defaultLogoSlab;
            // Either signal is enough: a white-label flag in the properties or white-label
            // branding in the state. Only when neither holds is the Yandex slab used.
            if (whiteLabel || branding instanceof WhiteLabelBranding) {
                defaultLogoSlab = this.whiteLabelLogoSlab;
            }
            else {
                defaultLogoSlab = this.yandexLogoSlab;
            }
            logoSlab = defaultLogoSlab;
        }
        final RoundaboutView ui = this.ui;
        ui.holder.setLogo(logoSlab);
        int visibility;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
        if (accountListProperties.showCloseButton) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        final View closeButton = ui.closeButton;
        closeButton.setVisibility(visibility);
        // A new click handler is attached on every update, even when the button is hidden.
        Scheduler.setOnClickSuspend(closeButton, new RoundaboutDismissLambda(this, null));
        return kotlin.Unit.INSTANCE;
    }
}
