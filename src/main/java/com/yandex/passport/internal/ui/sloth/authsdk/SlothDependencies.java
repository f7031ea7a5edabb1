/*
 * Holds the dependency factory and the wish consumer for the auth SDK sloth screen, plus a lazy
 * value that SlothSlab reads as its event channel.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;

public final class SlothDependencies {
    public final SlothDependenciesFactory dependenciesFactory;
    public final kotlin.Lazy slabLazy;
    public final ActivityWishConsumer wishConsumer;

    public SlothDependencies(SlothDependenciesFactory slothDependenciesFactory, ActivityWishConsumer activityWishConsumer) {
        D5.a_2.n(slothDependenciesFactory, "dependenciesFactory");
        D5.a_2.n(activityWishConsumer, "wishConsumer");
        this.dependenciesFactory = slothDependenciesFactory;
        this.wishConsumer = activityWishConsumer;
        // The TaggedLambda with tag 7 captures this object, so this line must stay after both
        // field assignments above, or the lambda could see them unset.
        this.slabLazy = com.bumptech.glide.e_2.s0(new TaggedLambda(7, this));
    }
}
