/*
 * Builds the account row that SimpleAccountItem and AccountWithBadgesItem share. The constructor
 * creates an avatar image, a single-line title and subtitle, a chip group for badges and a spacer,
 * and adds them to the parent in that order. configure sets the row's click, background and
 * clipping. applyConstraints places the avatar first, then hangs a packed vertical chain from the
 * avatar's top to its bottom, and finally attaches the subtitle, title, badge group and spacer
 * constraints. Item classes read the public view fields to fill them on bind.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import anchors.ConstraintAnchor;
import app.pair.ChainBuilder;
import app.pair.ConstraintItemView;
import app.pair.ConstraintSetBuilder;
import app.pair.ConstraintViewBuilder;
import app.pair.ViewEndAnchor;
import app.pair.ViewStartAnchor;
import com.yandex.passport.R;
import com.yandex.passport.internal.badges.MaxLinesChipGroup;
import com.yandex.passport.internal.ui.bouncer.error.ConstraintSetter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSizes;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.SwitchLambda;
import themes.ThemedContexts;
import viewutils.ConstraintDimens;

import java.util.ArrayList;

public final class AccountItemView extends ConstraintViewBuilder {
    /**
     * This is the context passed in, and AccountWithBadgesItem later creates its badge chips from
     * it.
     */
    public final Context context;
    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MaxLinesChipGroup badgeGroup;
    public final Space spacer;

    public AccountItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        AvatarViewFactory avatarFactory = AvatarViewFactory.INSTANCE;
        // Every child is made from this builder context, wrapped by ThemedContexts.wrap with
        // argument 0, with zero passed for both remaining factory arguments.
        Context baseContext = this.baseContext;
        Integer zero = 0;
        View avatar = (View) avatarFactory.create(ThemedContexts.wrap(baseContext, 0), zero, zero);
        addToParent(avatar);
        ImageView avatarImage = (ImageView) avatar;
        // The avatar starts with the unknown-user icon, so a row shows a placeholder before any
        // avatar is loaded.
        avatarImage.setImageResource(R.drawable.passport_icon_user_unknown);
        this.avatarView = avatarImage;
        View title = (View) TitleViewFactory.INSTANCE.create(ThemedContexts.wrap(this.baseContext, 0), zero, zero);
        addToParent(title);
        TextView titleText = (TextView) title;
        titleText.setId(R.id.passport_roundabout_account_title);
        RoundaboutSizes.sizeSmall.applyTo(titleText);
        // Title and subtitle share end-truncation and single-line mode, so long names end in an
        // ellipsis instead of growing the row.
        TextUtils.TruncateAt ellipsizeEnd = TextUtils.TruncateAt.END;
        titleText.setEllipsize(ellipsizeEnd);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.titleView = titleText;
        View subtitle = (View) SubtitleViewFactory.INSTANCE.create(ThemedContexts.wrap(this.baseContext, 0), zero, zero);
        addToParent(subtitle);
        TextView subtitleText = (TextView) subtitle;
        subtitleText.setId(R.id.passport_roundabout_account_subtitle);
        RoundaboutSizes.sizeMedium.applyTo(subtitleText);
        subtitleText.setEllipsize(ellipsizeEnd);
        subtitleText.setSingleLine(true);
        subtitleText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.subtitleView = subtitleText;
        View badges = (View) BadgeGroupFactory.INSTANCE.create(ThemedContexts.wrap(this.baseContext, 0), zero, zero);
        addToParent(badges);
        MaxLinesChipGroup group = (MaxLinesChipGroup) badges;
        group.setId(R.id.passport_roundabout_order_flow);
        // Badges wrap onto at most two lines, with 4dp between chips.
        group.setMaxLines(2);
        group.setChipSpacing(ConstraintDimens.dp(4));
        this.badgeGroup = group;
        View space = (View) SpacerFactory.INSTANCE.create(ThemedContexts.wrap(this.baseContext, 0), zero, zero);
        addToParent(space);
        this.spacer = (Space) space;
    }

    @Override  // app.pair.ConstraintViewBuilder
    public final void configure(ConstraintItemView itemView) {
        // The row root is clickable and clips children to its padding; the background drawable is
        // the same account shape the add-new row uses.
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        itemView.setClickable(true);
        itemView.setBackgroundResource(R.drawable.passport_roundabout_account);
        itemView.setClipToPadding(true);
    }

    @Override  // app.pair.ConstraintViewBuilder
    public final void applyConstraints(ConstraintSetBuilder constraintSetBuilder) {
        Intrinsics.checkNotNullParameter(constraintSetBuilder, "<this>");
        // The avatar is constrained first, and its id then serves as the chain's top and bottom
        // anchor.
        ConstraintSetter avatarConstraints = new ConstraintSetter(5, constraintSetBuilder);
        View avatar = this.avatarView;
        constraintSetBuilder.attach(avatar, avatarConstraints);
        // Packed vertical chain between the avatar's top and bottom
        ConstraintAnchor top = new ViewStartAnchor(avatar.getId());
        ConstraintAnchor bottom = new ViewEndAnchor(avatar.getId());
        // SwitchLambda fills the ChainBuilder with (view id, weight) pairs, which are then split
        // into two parallel arrays in the same order.
        SwitchLambda chainBlock = new SwitchLambda(17, this);
        ChainBuilder chain = new ChainBuilder();
        chainBlock.invoke(chain);
        int topSide = top.getSide();
        int bottomSide = bottom.getSide();
        ArrayList pairs = chain.pairs;
        ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair : (ArrayList<Pair>) pairs) {
            idList.add(Integer.valueOf(((Number) pair.getFirst()).intValue()));
        }
        int[] ids = CollectionsKt.toIntArray(idList);
        ArrayList weightList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair : (ArrayList<Pair>) pairs) {
            weightList.add(Float.valueOf(((Number) pair.getSecond()).floatValue()));
        }
        float[] weights = CollectionsKt.toFloatArray(weightList);
        // A chain needs at least two members and one weight per member; otherwise an
        // IllegalArgumentException is thrown before any constraint is changed.
        if (ids.length < 2) {
            throw new IllegalArgumentException("must have 2 or more widgets in a chain");
        }
        if (weights.length != ids.length) {
            throw new IllegalArgumentException("must have 2 or more widgets in a chain");
        }
        // Only the head holds the chain style. Side 3 is ConstraintSet's TOP and 4 its BOTTOM, so
        // the head's top is tied to the avatar's start-anchor side.
        constraintSetBuilder.getConstraint(ids[0]).layout.verticalWeight = weights[0];
        constraintSetBuilder.getConstraint(ids[0]).layout.verticalChainStyle = 2;
        constraintSetBuilder.connect(ids[0], 3, top.id, topSide, 0);
        // Each later member is linked both ways to the one before it, which is what makes these
        // views a chain. For example, ids [a, b, c] give a.bottom↔b.top and b.bottom↔c.top, then
        // c.bottom goes to the avatar's end anchor.
        for (int index = 1; index < ids.length; index++) {
            int current = ids[index];
            int previous = index - 1;
            constraintSetBuilder.connect(current, 3, ids[previous], 4, 0);
            constraintSetBuilder.connect(ids[previous], 4, ids[index], 3, 0);
            constraintSetBuilder.getConstraint(ids[index]).layout.verticalWeight = weights[index];
        }
        constraintSetBuilder.connect(ids[ids.length - 1], 4, bottom.id, bottomSide, 0);
        // The subtitle, title, badge group and spacer are constrained after the chain, using
        // AccountItemConstraints modes 0 to 3, one mode per view.
        AccountItemConstraints subtitleConstraints = new AccountItemConstraints(constraintSetBuilder, this, 0);
        constraintSetBuilder.attach(this.subtitleView, subtitleConstraints);
        AccountItemConstraints titleConstraints = new AccountItemConstraints(constraintSetBuilder, this, 1);
        constraintSetBuilder.attach(this.titleView, titleConstraints);
        AccountItemConstraints badgeConstraints = new AccountItemConstraints(constraintSetBuilder, this, 2);
        constraintSetBuilder.attach(this.badgeGroup, badgeConstraints);
        AccountItemConstraints spacerConstraints = new AccountItemConstraints(constraintSetBuilder, this, 3);
        constraintSetBuilder.attach(this.spacer, spacerConstraints);
    }
}
