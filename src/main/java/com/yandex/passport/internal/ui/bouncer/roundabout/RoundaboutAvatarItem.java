package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util.CommonUtilsKt;
import com.yandex.passport.api.Branding;
import com.yandex.passport.api.CustomBranding;
import com.yandex.passport.common.resources.DrawableResource;
import plainviews.PlainContainer;
import plainviews.PlainSuspendItem;
import viewfactory.ViewElement;
import viewfactory.ViewFactory;

public final class RoundaboutAvatarItem extends PlainSuspendItem {
    public final PlainContainer container;

    /**
     * Sets the avatar from the payload's resource id through the current view context and returns
     * without suspending. Data must be a CustomBranding, or the cast throws.
     */
    @Override
    public final Object apply(Object data, Continuation continuation) {
        CustomBranding actionPayload = (CustomBranding) data;
        ImageView imageView = (ImageView) container.getView();
        Context currentContext = ViewFactory.currentContext();
        imageView.setImageDrawable(DrawableResource.getDrawable(currentContext, actionPayload.avatarResId));
        return Unit.INSTANCE;
    }

    /** Shows the host's logo of a CustomBranding; the controller hands it the account list's branding. */
    public final void setBranding(Branding branding) {
        apply(branding, null);
    }

    @Override
    public final ViewElement root() {
        return container;
    }

    public RoundaboutAvatarItem(Activity activity) {
        super();
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        container = new PlainContainer(activity, 2);
    }
}
