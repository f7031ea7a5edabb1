/*
 * Builds the user menu view tree: a full-size FrameContainer holding the view made by
 * ErrorViewCreator with tag 2 from the UI event channel, then the view made with tag 3 from a
 * SlothStatusView. createView wraps the builder's context, attaches the container to the builder
 * when it is a ViewContainer, adds the two children in that order, and sets layout parameters so
 * the container fills its parent. The status view is created once in the constructor, while the
 * event channel is read from the lazy value in MenuDependencies on each createView call.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorViewCreator;
import com.yandex.passport.sloth.ui.SlothStatusView;
import com.yandex.passport.sloth.ui.SlothUiEventChannel;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import themes.ThemedContexts;
import ui.layoutfactory.FrameContainer;

public final class UserMenuLayout extends layoutdsl.ViewBuilder {
    public final MenuDependencies slabProvider;
    public final SlothStatusView loadingView;

    public UserMenuLayout(MenuDependencies menuDependencies, Activity activity, SlothStringProvider slothStringProvider) {
        super(activity);
        D5.a_2.n(menuDependencies, "slabProvider");
        D5.a_2.n(activity, "activity");
        D5.a_2.n(slothStringProvider, "stringRepository");
        this.slabProvider = menuDependencies;
        // Built once per layout from the menu dependencies' baseSlothUiSettings and handed to the
        // second ErrorViewCreator in createView.
        this.loadingView = new SlothStatusView(activity, slothStringProvider, menuDependencies.baseSlothUiSettings);
    }

    @Override
    public final View createView(layoutdsl.ViewBuilder viewBuilder) {
        D5.a_2.n(viewBuilder, "<this>");

        Integer valueOf = Integer.valueOf(0);

        // The container is attached to the builder only when the builder is a container;
        // otherwise the caller must attach the returned view.
        FrameContainer frameContainer = new FrameContainer(ThemedContexts.wrap(viewBuilder.context, 0));
        if ((Object) viewBuilder instanceof layoutdsl.ViewContainer) {
            ((layoutdsl.ViewContainer) (Object) viewBuilder).addToParent(frameContainer);
        }
        SlothUiEventChannel uiChannel =
            (SlothUiEventChannel) this.slabProvider.uiLazy.getValue();

        D5.a_2.n(uiChannel, "<this>");
        ErrorViewCreator creator =
            new ErrorViewCreator(uiChannel, 2);

        View view = (View) creator.invoke(
            ThemedContexts.wrap(frameContainer.getCtx(), 0),
            valueOf, valueOf);
        frameContainer.addToParent(view);

        // Visibility 8 is View.GONE, so the container stays hidden while the first child is added
        // and becomes visible (0, View.VISIBLE) after the second.
        frameContainer.setVisibility(8);
        // -2 and -1 are the Android WRAP_CONTENT and MATCH_PARENT values, so these params end up
        // MATCH_PARENT in both directions. The cast throws if the container returns any other
        // params type.
        ViewGroup.LayoutParams layoutParams = frameContainer.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        frameLayoutParams.width = -1;
        frameLayoutParams.height = -1;

        frameContainer.setLayoutParams(layoutParams);

        ErrorViewCreator createFn_fromLoadingView =
            new ErrorViewCreator(loadingView, 3);

        View view2 = (View) createFn_fromLoadingView.invoke(
            ThemedContexts.wrap(frameContainer.getCtx(), 0),
            valueOf, valueOf);
        frameContainer.addToParent(view2);
        frameContainer.setVisibility(0);
        ViewGroup.LayoutParams layoutParams2 = frameContainer.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams frameLayoutParams2 = (FrameLayout.LayoutParams) layoutParams2;
        frameLayoutParams2.width = -1;
        frameLayoutParams2.height = -1;
        frameContainer.setLayoutParams(layoutParams2);
        // These params replace the earlier ones, so only this last setLayoutParams counts. Gravity
        // 0xFFFFFFFF is -1, which FrameLayout.LayoutParams defines as UNSPECIFIED_GRAVITY.
        FrameLayout.LayoutParams frameLayoutParams3 = new FrameLayout.LayoutParams(
            -1, -1);
        frameLayoutParams3.gravity = 0xFFFFFFFF;
        frameContainer.setLayoutParams(frameLayoutParams3);

        return frameContainer;
    }
}
