/*
 * Shows one account in the roundabout list, with a subtitle derived from the account's kind,
 * optional badge chips and an avatar loaded from a URL. The constructor creates a single
 * AccountItemView under a themed wrapper of the activity, and every bind reuses it. Each bind
 * registers a coroutine on the root via Scheduler.launchWhenAttached and sets a long-click
 * handler. It then fills title and subtitle, rebuilds the content description, recreates the badge
 * chips and starts image requests for the badge icons and the avatar. The activity supplies
 * strings, the night-mode flag and the avatar placeholder.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import errors.UnmatchedBranchException;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.yandex.passport.R;
import com.yandex.passport.internal.badges.BadgeInfo;
import com.yandex.passport.internal.badges.MaxLinesChipGroup;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSizes;
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AvatarPlaceholder;
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AvatarTint;
import com.yandex.passport.internal.utils.ChipTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import plainviews.BaseViewItem;
import viewfactory.AppContextHolder;
import viewfactory.LongClickHandler;
import viewfactory.ViewHolder;
import viewutils.ConstraintDimens;
import viewutils.Scheduler;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AccountWithBadgesItem extends BaseViewItem {
    public final Activity activity;
    public final WishSource wishSource;
    /**
     * This field is not read here; the coroutines created in bind receive this item and can reach
     * it.
     */
    public final DeleteAccountDialog accountDeleteDialogProvider;
    public final AccountItemView view;

    public AccountWithBadgesItem(Activity activity, WishSource wishSource, DeleteAccountDialog accountDeleteDialogProvider) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        Intrinsics.checkNotNullParameter(accountDeleteDialogProvider, "accountDeleteDialogProvider");
        this.activity = activity;
        this.wishSource = wishSource;
        this.accountDeleteDialogProvider = accountDeleteDialogProvider;
        // The view is built once per item, in the activity wrapped with a fixed theme resource, so
        // every bind overwrites the same child views.
        this.view = new AccountItemView(new androidx.appcompat.view.ContextThemeWrapper(activity, 2132018048));
    }

    @Override  // plainviews.BaseViewItem
    public final Object bind(Object obj, Continuation continuation) {
        AccountItem accountState = (AccountItem) obj;
        AccountItemView itemView = this.view;
        ConstraintLayout root = (ConstraintLayout) itemView.getRoot();
        // Both coroutines capture this item and the state being bound, and a rebind installs new
        // ones for the new account.
        Scheduler.launchWhenAttached(root, new AccountWithBadgesClickCoroutine(this, accountState, null));
        AccountWithBadgesLongClickCoroutine longClick = new AccountWithBadgesLongClickCoroutine(this, accountState, null);
        root.setOnLongClickListener(new LongClickHandler(root, longClick));
        TextView titleView = itemView.titleView;
        titleView.setText(accountState.title);
        RoundaboutBadgeType kind = accountState.kind;
        String subtitle;
        // The subtitle depends on the kind. The default badge shows the account name, the special
        // badge shows the child label, and a social badge shows the network's label; any other
        // kind throws UnmatchedBranchException.
        if (Intrinsics.areEqual(kind, RoundaboutBadge.BADGE_DEFAULT)) {
            subtitle = accountState.name;
        } else if (Intrinsics.areEqual(kind, RoundaboutBadge.BADGE_SPECIAL)) {
            // A non-null child subtitle is appended after a bullet separator: label L with
            // subtitle S gives "L • S", while a null subtitle leaves just "L".
            String suffix = "";
            String childSubtitle = accountState.subtitle;
            if (childSubtitle != null) {
                String joined = " \u2022 ".concat(childSubtitle);
                if (joined != null) {
                    suffix = joined;
                }
            }
            subtitle = this.activity.getString(R.string.passport_child_label) + suffix;
        } else {
            if (!(kind instanceof RoundaboutSocialBadge)) {
                throw new UnmatchedBranchException();
            }
            RoundaboutSocialBadge socialKind = (RoundaboutSocialBadge) kind;
            Intrinsics.checkNotNullParameter(socialKind, "<this>");
            // Label of the social network the account came from
            int labelRes;
            // The value returned for socialKind.type picks one of seven label strings, and any
            // value outside 0 to 6 throws UnmatchedBranchException.
            switch (x.h_2.b(socialKind.type)) {
                case 0:
                    labelRes = R.string.passport_am_social_vk;
                    break;
                case 1:
                    labelRes = R.string.passport_am_social_fb;
                    break;
                case 2:
                    labelRes = R.string.passport_am_social_twitter;
                    break;
                case 3:
                    labelRes = R.string.passport_am_social_ok;
                    break;
                case 4:
                    labelRes = R.string.passport_am_social_mailru;
                    break;
                case 5:
                    labelRes = R.string.passport_am_social_google;
                    break;
                case 6:
                    labelRes = R.string.passport_am_social_esia;
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            if (labelRes == -1) {
                subtitle = "";
            } else {
                // Social labels come from the application context's resources rather than the
                // activity's.
                subtitle = AppContextHolder.getAppContext().getResources().getString(labelRes);
                Intrinsics.checkNotNullExpressionValue(subtitle, "appCtx.resources.getString(resId)");
            }
        }
        TextView subtitleView = itemView.subtitleView;
        subtitleView.setText(subtitle);
        CharSequence subtitleText = subtitleView.getText();
        // Visibility is decided from the text the view actually holds. A null or blank subtitle
        // collapses the line with GONE (8); otherwise the line is VISIBLE (0).
        subtitleView.setVisibility(subtitleText != null && !kotlin.text.StringsKt.isBlank(subtitleText) ? 0 : 8);
        String description = this.activity.getResources().getString(R.string.passport_recyclerview_item_description);
        Intrinsics.checkNotNullExpressionValue(description, "activity.resources.getSt\u2026lerview_item_description)");
        // This is read after setText, so it reflects the final text: title T, subtitle S and
        // description D give "T S. D.". A hidden subtitle still contributes its blank text.
        itemView.getRoot().setContentDescription(titleView.getText() + " " + subtitleView.getText() + ". " + description + ".");
        List badges = accountState.badges;
        MaxLinesChipGroup badgeGroup = itemView.badgeGroup;
        // An empty badge list hides the group. Otherwise all old chips are removed first, so a
        // rebound row does not keep chips from the previous account.
        badgeGroup.setVisibility(!((Collection) badges).isEmpty() ? 0 : 8);
        if (badgeGroup.getVisibility() == 0) {
            badgeGroup.removeAllViews();
            for (BadgeInfo badge : (List<BadgeInfo>) badges) {
                // The badge title is picked from badge.titles by the default locale's language
                // code, through BadgeInfo.localize.
                Locale defaultLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
                String titleLanguage = defaultLocale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(titleLanguage, "locale.language");
                String badgeTitle = BadgeInfo.localize(titleLanguage, badge.titles);
                Chip chip = new Chip(itemView.context, null);
                // Chips are compact, non-interactive labels: at most 200dp wide and 24dp tall,
                // with 14dp icons, tight paddings, no enlarged touch target and no click handling.
                chip.setMaxWidth(ConstraintDimens.dp(200));
                chip.setMinHeight(ConstraintDimens.dp(24));
                chip.setChipMinHeight(ConstraintDimens.dpFloat(24));
                chip.setChipIconSize(ConstraintDimens.dpFloat(14));
                chip.setChipStartPadding(ConstraintDimens.dpFloat(6));
                chip.setChipEndPadding(ConstraintDimens.dpFloat(6));
                chip.setIconStartPadding(ConstraintDimens.dpFloat(2));
                chip.setIconEndPadding(ConstraintDimens.dpFloat(2));
                chip.setTextStartPadding(ConstraintDimens.dpFloat(3));
                RoundaboutSizes.sizeExtraLarge.applyTo(chip);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chip.setText(badgeTitle);
                chip.setEnsureMinTouchTargetSize(false);
                chip.ensureAccessibleTouchTarget(0);
                chip.setClickable(false);
                // All four corners get the same 8dp radius, built on the chip's current shape
                // model so its other settings are kept.
                ShapeAppearanceModel model = chip.getShapeAppearanceModel();
                float cornerRadius = ConstraintDimens.dpFloat(8);
                ShapeAppearanceModel.Builder shapeBuilder = model.toBuilder();
                shapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(cornerRadius));
                shapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(cornerRadius));
                shapeBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(cornerRadius));
                shapeBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(cornerRadius));
                chip.setShapeAppearanceModel(shapeBuilder.build());
                // A transparent ripple (color 0) and no state animator keep the chip from reacting
                // visually to touches.
                chip.setRippleColor(ColorStateList.valueOf(0));
                chip.setStateListAnimator(null);
                Context backgroundContext = chip.getContext();
                chip.setChipBackgroundColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(backgroundContext, R.color.passport_roundabout_background)));
                // Vertical padding is cleared after styling, while left and right padding stay as
                // they are.
                chip.setPadding(chip.getPaddingLeft(), 0, chip.getPaddingRight(), 0);
                badgeGroup.addView(chip);
                // Night mode picks the dark set of badge icons
                boolean isDarkTheme = (this.activity.getResources().getConfiguration().uiMode & 0x30) == 32;
                Locale defaultLocale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale2, "getDefault()");
                // The icon URL is looked up in the dark or light map, then localized by language
                // like the title.
                Map localizedUrls = isDarkTheme ? badge.darkUrls : badge.urls;
                String language = defaultLocale2.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "locale.language");
                String url = BadgeInfo.localize(language, localizedUrls);
                Context context = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                b1.n_2 loader = b1.a_2.a(context);
                Context context2 = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // The icon request targets the chip through ChipTarget, puts the badge placeholder
                // drawable in two builder slots and asks for ARGB_8888 bitmaps. It is built from
                // the chip's context and passed to the loader obtained for that context.
                l1.h_2 builder = new l1.h_2(context2);
                builder.c = url;
                builder.d = new ChipTarget(chip);
                builder.H = null;
                builder.I = null;
                builder.O = 0;
                builder.z = R.drawable.passport_roundabout_account_badge_icon_placeholder;
                builder.A = null;
                builder.B = R.drawable.passport_roundabout_account_badge_icon_placeholder;
                builder.C = null;
                builder.h = Bitmap.Config.ARGB_8888;
                loader.b(builder.a());
            }
        }
        String avatarUrl = accountState.avatarUrl;
        // With no URL no request is made: an earlier account's request is disposed and the avatar
        // view shows the unknown-user icon.
        if (avatarUrl == null) {
            coil.util.CoilUtils.dispose(itemView.avatarView);
            itemView.avatarView.setImageResource(R.drawable.passport_icon_user_unknown);
        } else {
            // With a URL, the avatar request targets the avatar ImageView and uses the
            // unknown-user drawable. It attaches AvatarTint and an AvatarPlaceholder given this
            // account's kind, so the placeholder can vary with the same kind that chose the
            // subtitle.
            ImageView imageView = itemView.avatarView;
            b1.n_2 loader2 = b1.a_2.a(imageView.getContext());
            Context context3 = imageView.getContext();
            l1.h_2 builder2 = new l1.h_2(context3);
            builder2.c = avatarUrl;
            builder2.d = new n1.b_2(imageView);
            builder2.H = null;
            builder2.I = null;
            builder2.O = 0;
            builder2.m = new p1.a_2(100);
            builder2.z = R.drawable.passport_icon_user_unknown;
            builder2.A = null;
            boolean avatarTinted = accountState.avatarTinted;
            builder2.l = C3.a_2.x(kotlin.collections.ArraysKt.toList(new o1.a_2[]{new AvatarTint(avatarTinted),
                    new AvatarPlaceholder(this.activity, kind)}));
            loader2.b(builder2.a());
        }
        return Unit.INSTANCE;
    }

    @Override  // plainviews.BaseViewItem
    public final ViewGroup.LayoutParams createLayoutParams(View view) {
        ViewGroup.MarginLayoutParams params;
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Existing MarginLayoutParams are reused and changed in place; otherwise new ones match
        // the parent's width and wrap content height (-1, -2).
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(-1, -2);
        }
        ((ViewGroup.MarginLayoutParams) params).setMarginStart(ConstraintDimens.dp(24));
        ((ViewGroup.MarginLayoutParams) params).setMarginEnd(ConstraintDimens.dp(24));
        ((ViewGroup.MarginLayoutParams) params).topMargin = ConstraintDimens.dp(6);
        // Only start and end (24dp each) and top (6dp) are set, so a reused bottom margin is left
        // untouched and a new one stays 0.
        return params;
    }

    @Override  // plainviews.BaseViewItem
    public final ViewHolder getViewHolder() {
        // This always returns the same AccountItemView created in the constructor.
        return this.view;
    }
}
