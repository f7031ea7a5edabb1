/*
 * Keeps a fixed map from four full https addresses of a script and fonts to scheme-less path keys,
 * and wraps a data repository that must not be null.
 */
package com.yandex.passport.sloth.url;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.util.CommonUtilsKt;
import com.yandex.passport.sloth.data.SlothDataRepository;

import java.util.Map;

public final class CdnUrlMap {
    public static final Map cdnUrlMap = MapsKt.mapOf(new Pair("https://yastatic.net/react/17.0.2/react-with-dom-and-polyfills.min.js", "yastatic.net/react/17.0.2/react-with-dom-and-polyfills.min.js"), new Pair("https://yastatic.net/s3/passport-static/pwl/_/fonts/yango-headline-multi.woff", "yastatic.net/s3/passport-static/pwl/fonts/yango-headline-multi.woff"), new Pair("https://yastatic.net/s3/home/fonts/ys/1/text-regular.woff2", "yastatic.net/s3/home/fonts/ys/1/text-regular.woff2"), new Pair("https://yastatic.net/s3/home/fonts/ys/1/text-medium.woff2", "yastatic.net/s3/home/fonts/ys/1/text-medium.woff2"));
    public final SlothDataRepository params;

    public CdnUrlMap(SlothDataRepository params) {
        // A null repository fails here, so the params field is never null afterwards.
        CommonUtilsKt.checkParameterNotNull(params, "params");
        this.params = params;
    }
}
