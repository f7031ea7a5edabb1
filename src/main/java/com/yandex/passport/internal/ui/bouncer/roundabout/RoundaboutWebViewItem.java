/*
 * An item whose root is a PlainContainer created for the activity with the value 3. The activity
 * is null-checked first, and the container is fixed for the item's lifetime.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import app.util.CommonUtilsKt;
import plainviews.PlainContainer;
import plainviews.PlainItem;
import viewfactory.ViewElement;

public final class RoundaboutWebViewItem extends PlainItem {
    public final PlainContainer container;

    @Override
    public final ViewElement root() {
        return container;
    }

    public RoundaboutWebViewItem(Activity activity) {
        super();
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        container = new PlainContainer(activity, 3);
    }
}
