package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.CommonUtilsKt;

/**
 * Reports social sign-ins, in the sign-in session that started them. The label of a social
 * provider (vkontakte, facebook ...) in reports says whether its sign-in ran in a web view or in
 * the provider's own app.
 */
public final class ReporterLabels extends BaseReporter {
    public static final Map<String, String> webviewLabels;
    public static final Map<String, String> nativeLabels;

    static {
        Map<String, String> webview = new HashMap<>();
        Map<String, String> nativeApp = new HashMap<>();
        for (SocialProviderCode code : SocialProviderCode.values()) {
            String provider = code.name().substring("SOCIAL_".length()).toLowerCase(Locale.ROOT);
            webview.put(provider, provider + "_webview");
            nativeApp.put(provider, provider + "_native");
        }
        webviewLabels = Collections.unmodifiableMap(webview);
        nativeLabels = Collections.unmodifiableMap(nativeApp);
    }

    public final ReportFeature feature;
    /** The id of the sign-in session the social sign-in belongs to. */
    public String currentSession;

    public ReporterLabels(EventReporter eventReporter, ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }
}
