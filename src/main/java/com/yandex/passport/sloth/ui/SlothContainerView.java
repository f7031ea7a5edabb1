/*
 * Builds the root screen of the sloth UI: a frame that holds a WebView and, above it, a
 * SlothStatusView panel. The constructor creates both children up front and hides the WebView, so
 * the status panel shows until something else makes the web content visible. createView then puts
 * them in a frame whose background comes from the UI settings.
 */
package com.yandex.passport.sloth.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.yandex.passport.internal.ui.bouncer.error.ErrorViewCreator;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.LayoutConfigurator;
import com.yandex.passport.sloth.ui.dependencies.Background;
import com.yandex.passport.sloth.ui.dependencies.CustomBackground;
import com.yandex.passport.sloth.ui.dependencies.SlothUiSettings;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import kotlin.jvm.functions.Function3;
import layoutdsl.ViewBuilder;
import layoutdsl.ViewContainer;
import ui.layoutfactory.FrameContainer;
import themes.ThemedContexts;
import viewutils.ConstraintDimens;
import viewutils.ViewColors;
import viewfactory.ViewFactories;

public final class SlothContainerView extends ViewBuilder {

    public final SlothUiSettings settings;

    public final WebView webView;

    public final SlothStatusView statusView;

    public SlothContainerView(Activity activity, SlothStringProvider slothStringProvider, SlothUiSettings slothUiSettings) {
        super(activity);
        this.settings = slothUiSettings;
        Function3 viewFactory = ViewFactories.viewCreator;
        Context ctx = getCtx();
        // The factory builds the WebView in a themed wrapper of the activity context; it is
        // attached to this builder only when the builder is also a ViewContainer.
        View view = (View) viewFactory.invoke(ThemedContexts.wrap(ctx, 0), 0, 0);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view);
        }
        WebView createdWebView = (WebView) view;
        // 8 is View.GONE, so the WebView starts hidden and takes no space.
        createdWebView.setVisibility(8);
        this.webView = createdWebView;
        // Built with the same settings, so both layers share background and colors.
        this.statusView = new SlothStatusView(this.context, slothStringProvider, slothUiSettings);
    }

    @Override
    public View createView(ViewBuilder viewBuilder) {
        Context context = ThemedContexts.wrap(viewBuilder.context, 0);
        FrameContainer container = new FrameContainer(context);
        if (viewBuilder instanceof ViewContainer) {
            ((ViewContainer) viewBuilder).addToParent(container);
        }
        // A default LayoutTransition animates children as they appear or disappear, such as the
        // WebView leaving GONE.
        container.setLayoutTransition(new LayoutTransition());
        SlothUiSettings slothUiSettings = this.settings;
        Background background = slothUiSettings.getBackground();
        // A CustomBackground supplies a drawable resource; any other Background falls back to the
        // style's plain background color.
        if (background instanceof CustomBackground) {
            container.setBackgroundResource(((CustomBackground) background).backgroundResId);
        } else {
            ViewColors.setBackgroundColor(container, slothUiSettings.getStyle().backgroundColor);
        }
        // The WebView is added first and the status view second, so the status view is drawn above
        // the web content.
        container.invoke(this.webView, new LayoutConfigurator(container, 2));
        container.addToParent((View) new ErrorViewCreator(this.statusView, 4).invoke(ThemedContexts.wrap(container.getCtx(), 0), 0, 0));
        // -1 is MATCH_PARENT and 17 is Gravity.CENTER; the 44 dp side margins are converted to
        // pixels for the screen density.
        ViewGroup.LayoutParams params = container.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.gravity = 17;
        layoutParams.leftMargin = ConstraintDimens.dpToPx(44);
        layoutParams.rightMargin = ConstraintDimens.dpToPx(44);
        container.setLayoutParams(params);
        // This second setLayoutParams replaces the params set just above, so the container ends up
        // filling its parent with gravity -1 and without the 44 dp margins.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams2.gravity = -1;
        container.setLayoutParams(layoutParams2);
        return container;
    }
}
