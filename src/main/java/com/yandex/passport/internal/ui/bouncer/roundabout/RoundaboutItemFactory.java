/*
 * A view item whose createView builds one of three layouts chosen by kind, with data holding what
 * that layout needs. Kind 0 wraps the router view of a BouncerRoundaboutController in a frame.
 * Kind 1 makes an image view showing a RoundaboutLogoItem's logo. Any other kind places a WebView
 * in a frame that fills its parent. The Activity constructor creates the WebView up front and
 * fixes kind at 2, while the general constructor takes kind and data from the caller, who must
 * pair them so the casts hold.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.themes.ThemedContexts;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.bouncer.WrappedViewFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.LayoutConfigurator;
import com.yandex.passport.internal.warm.WebViewFactory;
import plainviews.PlainItem;
import ui.layoutfactory.FrameContainer;
import viewfactory.ViewContainer;
import viewfactory.ViewItem;

public final class RoundaboutItemFactory extends ViewItem {
    public final Object data;
    public final int kind;

    @Override
    public final View createView(ViewItem item) {
        Integer zero = 0;
        // Example: RoundaboutLogoItem builds this with kind 1 and itself as data, so createView
        // takes case 1 and asks that item for its logo resource.
        switch (kind) {
            case 0: {
                CommonUtilsKt.checkParameterNotNull(item, "<this>");
                Context context = ThemedContexts.withTheme(item.ctx, 0);
                FrameContainer frameContainer = new FrameContainer(context);
                // When the parent item is a container, the new frame is attached to it before
                // anything is added to the frame.
                if (item instanceof ViewContainer) {
                    ((ViewContainer) item).addToParent(frameContainer);
                }
                WrappedViewFactory routerViewFactory = new WrappedViewFactory(((BouncerRoundaboutController) data).router.view, 3);
                View view = (View) routerViewFactory.invoke(ThemedContexts.withTheme(frameContainer.getCtx(), 0), zero, zero);
                frameContainer.addToParent(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Any layout params the router view already has are kept; only when it has none
                // does it get -1, -1, which is match-parent in both directions.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(-1, -1);
                }
                view.setLayoutParams(layoutParams);
                return frameContainer;
            }
            case 1: {
                CommonUtilsKt.checkParameterNotNull(item, "<this>");
                ImageViewFactory imageViewFactory = ImageViewFactory.INSTANCE;
                Context context = ThemedContexts.withTheme(item.ctx, 0);
                View view = imageViewFactory.invoke(context, zero, zero);
                if (item instanceof ViewContainer) {
                    ((ViewContainer) item).addToParent(view);
                }
                ImageView imageView = (ImageView) view;
                imageView.setImageResource(((RoundaboutLogoItem) data).logoDrawableRes());
                return imageView;
            }
            default: {
                CommonUtilsKt.checkParameterNotNull(item, "<this>");
                Context context = ThemedContexts.withTheme(item.ctx, 0);
                FrameContainer frameContainer = new FrameContainer(context);
                if (item instanceof ViewContainer) {
                    ((ViewContainer) item).addToParent(frameContainer);
                }
                // The WebView built in the constructor is added through a LayoutConfigurator tied
                // to this frame.
                frameContainer.invoke((WebView) data, new LayoutConfigurator(frameContainer, 1));
                FrameLayout.LayoutParams lyt = new FrameLayout.LayoutParams(-1, -1);
                lyt.gravity = -1;
                frameContainer.setLayoutParams(lyt);
                return frameContainer;
            }
        }
    }

    public RoundaboutItemFactory(Activity activity) {
        super(activity);
        kind = 2;
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        // The WebView is created and attached before data is assigned, so data always holds the
        // view made here.
        View view = WebViewFactory.CREATE_VIEW.invoke(ThemedContexts.withTheme(getCtx(), 0), 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view);
        }
        data = (WebView) view;
    }

    public RoundaboutItemFactory(Context context, Object plainItem, int kind) {
        super(context);
        this.kind = kind;
        this.data = plainItem;
    }
}
