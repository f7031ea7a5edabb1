/*
 * Holds the dependencies factory, the wish consumer and a UI that is built lazily from them.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;

import kotlin.Lazy;

public final class SlothSlab {
    public final SlothDependenciesFactory dependenciesFactory;
    public final Lazy uiLazy;
    public final ActivityWishConsumer wishConsumer;

    public SlothSlab(SlothDependenciesFactory dependenciesFactory, ActivityWishConsumer wishConsumer) {
        this.dependenciesFactory = dependenciesFactory;
        this.wishConsumer = wishConsumer;
        // The TaggedLambda receives this slab, so whatever it builds can reach the factory and
        // wish consumer assigned just above.
        this.uiLazy = com.bumptech.glide.e_2.s0(new TaggedLambda(6, this));
    }
}
