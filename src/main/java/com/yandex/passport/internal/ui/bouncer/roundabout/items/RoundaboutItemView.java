/*
 * Builds the account row view: an avatar image followed by a one-line title, inside a horizontal
 * linear layout that carries the account background drawable. The constructor creates both child
 * views and stores them in fields; createView reads those fields to place the children.
 * RoundaboutAccountItem writes the title text into titleView during bind.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.error.LayoutParamsConfigurator;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSizes;

import kotlin.jvm.internal.Intrinsics;
import layoutfactory.ConfigurableLinearLayout;
import themes.ThemedContexts;
import dimens.ConstraintDimens;
import viewfactory.ViewContainer;
import viewfactory.ViewItem;

public final class RoundaboutItemView extends ViewItem {
    public final ImageView avatarView;
    public final TextView titleView;

    public RoundaboutItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Integer zero = 0;
        // The avatar is attached through addToParent only when this object is itself a
        // ViewContainer; otherwise it is added later by createView.
        View view = (View) ImageViewFactory2.INSTANCE.invoke(ThemedContexts.wrap(ctx, 0), zero, zero);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view);
        }
        ImageView avatar = (ImageView) view;
        // Starts with the unknown-user icon; nothing in this class changes it.
        avatar.setImageResource(R.drawable.passport_icon_user_unknown);
        // Sets an end gap between avatar and title; the next line then sets a bottom padding of
        // the same dp(4) value, and the other sides keep their current padding.
        avatar.setPaddingRelative(avatar.getPaddingStart(), avatar.getPaddingTop(), ConstraintDimens.dp(4), avatar.getPaddingBottom());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), ConstraintDimens.dp(4));
        this.avatarView = avatar;
        View view2 = (View) TextViewFactory3.INSTANCE.invoke(ThemedContexts.wrap(ctx, 0), zero, zero);
        if ((Object) this instanceof ViewContainer) {
            ((ViewContainer) (Object) this).addToParent(view2);
        }
        TextView title = (TextView) view2;
        title.setId(R.id.passport_roundabout_phonish_title);
        RoundaboutSizes.sizeSmall.applyTo(title);
        // Single line with an end ellipsis keeps a long account title from growing the row; the
        // overflow is cut off and shown as an ellipsis.
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setSingleLine(true);
        this.titleView = title;
    }

    @Override
    public final void applyBackground(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setBackgroundResource(R.drawable.passport_roundabout_account);
    }

    @Override
    public final View createView(ViewItem parent) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        ConfigurableLinearLayout layout = new ConfigurableLinearLayout(ThemedContexts.wrap(parent.ctx, 0));
        if (parent instanceof ViewContainer) {
            ((ViewContainer) parent).addToParent(layout);
        }
        // 0 is LinearLayout.HORIZONTAL, so the children sit side by side in the order added:
        // avatar first, then title.
        layout.setOrientation(0);
        layout.invoke(avatarView, new LayoutParamsConfigurator(layout, 6));
        layout.invoke(titleView, new LayoutParamsConfigurator(layout, 7));
        return layout;
    }
}
