/*
 * Builds the add-new-account row. The constructor makes a centered title text view with the
 * account-row background and the add-new-account string, and createView wraps that view in a
 * FrameContainer placed through a LayoutConfigurator.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSizes;

import kotlin.jvm.internal.Intrinsics;

import themes.ThemedContexts;
import ui.layoutfactory.FrameContainer;
import viewfactory.ViewBuilder;
import viewfactory.ViewContainer;

public final class AddNewAccountView extends ViewBuilder {
    public final TextView titleView;

    public AddNewAccountView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        TextViewFactory titleFactory = TextViewFactory.INSTANCE;
        Context baseContext = this.baseContext;
        Integer zero = 0;
        View view = titleFactory.invoke(ThemedContexts.wrap(baseContext, 0), zero, zero);
        // The title is attached to this builder only when it is a ViewContainer; createView later
        // places it inside the frame.
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view);
        }
        TextView title = (TextView) view;
        title.setBackgroundResource(R.drawable.passport_roundabout_account);
        title.setId(R.id.passport_roundabout_add_new_title);
        RoundaboutSizes.sizeLarge.applyTo(title);
        title.setText(R.string.passport_acc_list_add_new_account);
        // Gravity 17 is Gravity.CENTER, which centers the label both horizontally and vertically.
        title.setGravity(17);
        this.titleView = title;
    }

    @Override  // viewfactory.ViewBuilder
    public final View createView(ViewBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // The frame uses the builder's base context, wrapped by ThemedContexts.wrap with 0, and is
        // added to the builder only if it is a ViewContainer.
        Context context = ThemedContexts.wrap(builder.baseContext, 0);
        FrameContainer container = new FrameContainer(context);
        if (builder instanceof ViewContainer) {
            ((ViewContainer) builder).addToParent(container);
        }
        LayoutConfigurator titleLayout = new LayoutConfigurator(container, 0);
        container.invoke(this.titleView, titleLayout);
        return container;
    }
}
