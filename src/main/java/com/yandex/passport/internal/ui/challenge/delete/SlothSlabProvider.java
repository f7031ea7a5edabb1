/*
 * Stores a dependency factory, base UI settings, a wish consumer and web view settings, and defers
 * building what SlothSlab uses as its event channel to a lazy value.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothUiSettings;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;

import app.util.CommonUtilsKt;

public final class SlothSlabProvider {
    public final SlothUiSettings baseSlothUiSettings;
    public final SlothDependenciesFactory dependenciesFactory;
    public final Lazy slabLazy;
    public final SlothWebViewSettings slothWebViewSettings;
    public final ActivityWishConsumer wishConsumer;

    public SlothSlabProvider(SlothDependenciesFactory slothDependenciesFactory, SlothUiSettings slothUiSettings, ActivityWishConsumer activityWishConsumer, SlothWebViewSettings slothWebViewSettings) {
        // All four arguments are checked for null before any field is set, so a failed check
        // leaves no half-built provider in use.
        CommonUtilsKt.checkParameterNotNull(slothDependenciesFactory, "dependenciesFactory");
        CommonUtilsKt.checkParameterNotNull(slothUiSettings, "baseSlothUiSettings");
        CommonUtilsKt.checkParameterNotNull(activityWishConsumer, "wishConsumer");
        CommonUtilsKt.checkParameterNotNull(slothWebViewSettings, "slothWebViewSettings");
        this.dependenciesFactory = slothDependenciesFactory;
        this.baseSlothUiSettings = slothUiSettings;
        this.wishConsumer = activityWishConsumer;
        this.slothWebViewSettings = slothWebViewSettings;
        // Created last and given this, the lambda runs only on first getValue, by which point
        // every field above is assigned.
        this.slabLazy = LazyKt.lazy(new TaggedLambda(3, this));
    }
}
