/*
 * Holds what the bouncer needs to show a Sloth web screen: the dependencies factory, UI settings,
 * wish consumer and web view settings passed in, plus a placeholder size and a dependencies object
 * built through a Lazy. Each constructor argument is null-checked first, so a null fails with an
 * exception before any argument is stored.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import com.bumptech.glide.e_2;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeFactory;
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;
import com.yandex.passport.sloth.ui.dependencies.AutoSizeLayout;
import com.yandex.passport.sloth.ui.dependencies.DefaultSizeLayout;

import placeholder.PlaceholderSize;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BouncerSlothComponent {
    public final PlaceholderSize themeDependencies;
    public final Lazy dependencies;
    public final SlothDependenciesFactory dependenciesFactory;
    public final SlothUiSettings slothUiSettings;
    public final SlothWishConsumer wishConsumer;
    public final SlothWebViewSettings slothWebViewSettings;
    /** The slab the bouncer shows a web login on (CallableAdapter's Sloth state). */
    public final BouncerSlothSlab slothSlab = new BouncerSlothSlab(this);

    public BouncerSlothComponent(SlothDependenciesFactory dependenciesFactory, SlothUiSettings slothUiSettings, SlothWishConsumer wishConsumer, SlothWebViewSettings slothWebViewSettings, LoginProperties loginProperties, PassportProperties passportProperties) {
        super();
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(slothUiSettings, "slothUiSettings");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        Intrinsics.checkNotNullParameter(slothWebViewSettings, "slothWebViewSettings");
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        Intrinsics.checkNotNullParameter(passportProperties, "passportProperties");
        this.dependenciesFactory = dependenciesFactory;
        this.slothUiSettings = slothUiSettings;
        this.wishConsumer = wishConsumer;
        this.slothWebViewSettings = slothWebViewSettings;
        // The default size layout is used when AccountUpgradeFactory.shouldUseDefaultSize says so
        // for these properties, otherwise the auto size layout; neither properties object is kept.
        this.themeDependencies = AccountUpgradeFactory.shouldUseDefaultSize(passportProperties, loginProperties) ? DefaultSizeLayout.INSTANCE : AutoSizeLayout.INSTANCE;
        // Built from a TaggedLambda that receives this component; it is assigned last, after every
        // other field is set.
        this.dependencies = e_2.s0(new TaggedLambda(1, this));
    }
}
