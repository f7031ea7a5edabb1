package com.yandex.passport.internal.ui.bouncer.sloth;

import android.app.Activity;

import common.HashUtils;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns wish codes from the sloth UI into bouncer wishes.
 */
public final class SlothWishConsumer implements WishConsumer {
    public final WishSource wishSource;

    public SlothWishConsumer(Activity activity, WishSource wishSource) {
        // The activity is checked for null but never stored.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        this.wishSource = wishSource;
    }

    @Override
    public final void accept(int wish) {
        HashUtils.checkEnumNotNull(wish, "wish");
        WishKind kind;
        // Ordinal 0 posts FIRST and 1 posts SECOND. Any other ordinal throws
        // NoWhenBranchMatchedException before anything is posted.
        // The wish is its ordinal plus one (0 stands for none), as ActivityWishConsumer reads it.
        switch (wish - 1) {
            case 0: {
                kind = WishKind.FIRST;
                break;
            }
            case 1: {
                kind = WishKind.SECOND;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        wishSource.postWish(kind);
    }
}
