/*
 * Holds the three collaborators a user-menu screen needs, each checked non-null, plus a lazily
 * built value computed by TaggedLambda with tag 8 from this holder.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlin.LazyKt;
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import com.yandex.passport.internal.ui.bouncer.sloth.BaseSlothUiSettings;
import kotlin.Lazy;
import app.util.CommonUtilsKt;

public final class MenuDependencies {
    public final UserMenuDependencyBundle dependenciesFactory;
    public final BaseSlothUiSettings baseSlothUiSettings;
    public final MenuFinishHandler wishConsumer;
    public final Lazy uiLazy;

    public MenuDependencies(UserMenuDependencyBundle dependenciesFactory, BaseSlothUiSettings baseSlothUiSettings, MenuFinishHandler wishConsumer) {
        CommonUtilsKt.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        CommonUtilsKt.checkNotNullParameter(baseSlothUiSettings, "baseSlothUiSettings");
        CommonUtilsKt.checkNotNullParameter(wishConsumer, "wishConsumer");

        this.dependenciesFactory = dependenciesFactory;
        this.baseSlothUiSettings = baseSlothUiSettings;
        this.wishConsumer = wishConsumer;
        
        // Created last, after every field is set; the lambda gets this holder and runs only on
        // first access to uiLazy, with the result kept for later reads.
        uiLazy = LazyKt.lazy(new TaggedLambda(8, this));
    }
}
