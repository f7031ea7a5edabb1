/*
 * Carries a headers map for the sloth web view. The no-argument constructor uses an empty map.
 */
package com.yandex.passport.internal.ui.sloth;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SlothWebViewSettings {
    public final Map headers;

    public SlothWebViewSettings() {
        this(MapsKt.emptyMap());
    }

    public SlothWebViewSettings(Map headers) {
        this.headers = headers;
    }
}
