/*
 * Bundles the sloth dependencies factory, the activity wish consumer and the UI settings for the
 * web-card screen, rejecting null for any of them, and adds one lazily computed value.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import kotlin.LazyKt;
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.sloth.ui.dependencies.SlothUiSettings;
import kotlin.Lazy;
import app.util.CommonUtilsKt;

public final class WebCardDependencies {
    public final SlothDependenciesFactory dependenciesFactory;
    public final ActivityWishConsumer wishConsumer;
    public final SlothUiSettings slothUiSettings;
    public final Lazy uiLazy;

    public WebCardDependencies(SlothDependenciesFactory slothDependenciesFactory, ActivityWishConsumer activityWishConsumer, SlothUiSettings slothUiSettings) {
        CommonUtilsKt.checkNotNullParameter(slothDependenciesFactory, "dependenciesFactory");
        CommonUtilsKt.checkNotNullParameter(activityWishConsumer, "wishConsumer");
        CommonUtilsKt.checkNotNullParameter(slothUiSettings, "slothUiSettings");
        this.dependenciesFactory = slothDependenciesFactory;
        this.wishConsumer = activityWishConsumer;
        this.slothUiSettings = slothUiSettings;
        
        // Created after the fields are set; TaggedLambda with tag 9 receives this holder and is
        // computed once, on first access to uiLazy, and then reused.
        this.uiLazy = LazyKt.lazy(new TaggedLambda(9, this));
    }
}
