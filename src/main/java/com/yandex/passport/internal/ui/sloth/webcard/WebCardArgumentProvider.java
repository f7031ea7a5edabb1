/*
 * Dagger factory that serves one of two values from WebCardSlothArguments, chosen by the index
 * given at construction.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.SlothDataRepository;
import dagger.internal.Factory;
import app.util.CommonUtilsKt;

public final class WebCardArgumentProvider implements Factory {
    public final int index;
    public final WebCardSlothArguments arguments;

    public WebCardArgumentProvider(WebCardSlothArguments webCardSlothArguments, int i) {
        this.index = i;
        this.arguments = webCardSlothArguments;
    }

    @Override
    public final Object get() {
        int i = this.index;
        WebCardSlothArguments webCardSlothArguments = this.arguments;
        // Index 0 yields the activity; every other index, such as 1 or 5, yields the
        // SlothDataRepository params, and each path fails fast through checkProvidesNotNull if its
        // value is null.
        switch (i) {
            case 0:
                WebCardSlothActivity webCardSlothActivity = webCardSlothArguments.activity;
                CommonUtilsKt.checkProvidesNotNull(webCardSlothActivity);
                return webCardSlothActivity;
            default:
                SlothDataRepository slothDataRepository = webCardSlothArguments.params;
                CommonUtilsKt.checkProvidesNotNull(slothDataRepository);
                return slothDataRepository;
        }
    }
}
