/*
 * Builds the empty frame used as GlobalRouterActivity's transparent element.
 * RouterActivityCallbacks later sets and clears this view's background as BouncerActivity pauses
 * and resumes.
 */
package com.yandex.passport.internal.ui.router;

import android.content.Context;
import android.view.View;

import app.util.CommonUtilsKt;
import ui.layoutfactory.FrameContainer;
import viewfactory.ViewContainer;
import viewfactory.ViewElement;
import themes.ThemedContexts;

public final class TransparentViewElement extends ViewElement {
    public TransparentViewElement(Context context) {
        super(context);
    }

    @Override // viewfactory.ViewElement
    public final View createView(ViewElement viewElement) {
        CommonUtilsKt.checkParameterNotNull(viewElement, "<this>");
        Context themedContext = ThemedContexts.getThemedContext(viewElement.context, 0);
        boolean z = viewElement instanceof ViewContainer;
        FrameContainer frameContainer = new FrameContainer(themedContext);
        // The frame is attached only to a ViewContainer receiver. Either way it is returned with
        // color 0, which is fully transparent.
        if (z) {
            ((ViewContainer) viewElement).addToParent(frameContainer);
        }
        frameContainer.setBackgroundColor(0);
        return frameContainer;
    }
}
