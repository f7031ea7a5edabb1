/*
 * Overlay element that shows a progress indicator on a transparent frame. The constructor builds
 * the progress view once from the given ProgressProperties and flag, and reads the theme from the
 * properties' theme provider. createView later places that same view into a new FrameContainer, so
 * the view already exists before any layout is built.
 */
package com.yandex.passport.internal.ui.router;

import android.content.Context;
import android.view.View;

import app.dispatch2.SwitchLambda;
import app.util.CommonUtilsKt;
import com.yandex.passport.api.FinishStage;
import com.yandex.passport.common.ui.ProgressViewFactory;
import com.yandex.passport.internal.properties.ProgressProperties;
import ui.layoutfactory.FrameContainer;
import viewfactory.ViewContainer;
import viewfactory.ViewElement;
import themes.ThemedContexts;

public final class ProgressOverlayElement extends ViewElement {
    public final ProgressProperties progressProperties;
    public final View progressView;
    public final FinishStage theme;

    public ProgressOverlayElement(Context context, ProgressProperties progressProperties, boolean z) {
        super(context);
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(progressProperties, "progressProperties");
        this.progressProperties = progressProperties;
        this.progressView = ProgressViewFactory.createProgressView(this, context, progressProperties, z, 0.0f, false);
        this.theme = progressProperties.themeProvider.getTheme();
    }

    @Override // viewfactory.ViewElement
    public final View createView(ViewElement viewElement) {
        CommonUtilsKt.checkParameterNotNull(viewElement, "<this>");
        Context themedContext = ThemedContexts.getThemedContext(viewElement.context, 0);
        boolean z = viewElement instanceof ViewContainer;
        FrameContainer frameContainer = new FrameContainer(themedContext);
        // The frame is attached to the receiver only when the receiver is a ViewContainer.
        // Otherwise it is just returned.
        if (z) {
            ((ViewContainer) viewElement).addToParent(frameContainer);
        }
        // Color 0 is fully transparent, so only the progress view shows.
        frameContainer.setBackgroundColor(0);
        SwitchLambda switchLambda = new SwitchLambda(frameContainer, 19, this);
        frameContainer.invoke(this.progressView, switchLambda);
        return frameContainer;
    }
}
