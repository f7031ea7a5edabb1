/*
 * Resolves Passport service addresses (backend, frontend, web account manager, OAuth app link and
 * close-webview) for a given environment. Each getter tries its sources in the same order: first a
 * per-type override from UrlOverridesStorage, then the first entry of a flag-supplied list that
 * normalizeUrl accepts, and last a hard-coded default built from the environment. normalizeUrl is
 * shared by the flag loops and by the override storage. As a result, URLs from those sources gain
 * an https scheme when they lack one and are dropped when invalid. getCloseWebviewUrl builds on
 * getFrontendUrl, and getWebamUrl falls back to getPassportUrl.
 */
package com.yandex.passport.internal.network;

import android.net.Uri;

import com.yandex.passport.api.UrlType;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.common.url.UrlCompanion;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.config.EnvironmentPreferences;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.properties.PassportProperties;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class PassportBaseUrlDispatcher implements BaseUrlDispatcher
{
    public final PassportProperties properties;
    /**
     * Taken from properties.urlOverrides, so the overrides are fixed by the properties passed at
     * construction.
     */
    public final UrlOverridesStorage urlOverridesStorage;
    public final FlagRepository flagRepository;
    public static final PerformerErrorMapper errorMapper = new PerformerErrorMapper();

    public PassportBaseUrlDispatcher(PassportProperties properties, EnvironmentPreferences configStorage,
                                     FlagRepository flagRepository) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(configStorage, "configStorage");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.properties = properties;
        this.flagRepository = flagRepository;
        this.urlOverridesStorage = properties.urlOverrides;
    }

    /**
     * Maps an environment to a host template whose %s is filled with a top-level domain. The two
     * team environments return fixed ru hosts with no placeholder, so String.format ignores any
     * domain supplied for them. Any other environment value throws IllegalStateException.
     */
    public static String getFrontendUrlFormat(Environment environment) {
        String format;
        if (Intrinsics.areEqual(environment, Environment.PRODUCTION)) {
            format = "https://passport.yandex.%s";
        } else if (Intrinsics.areEqual(environment, Environment.TESTING)) {
            format = "https://passport-test.yandex.%s";
        } else if (Intrinsics.areEqual(environment, Environment.RC)) {
            format = "https://passport-rc.yandex.%s";
        } else if (Intrinsics.areEqual(environment, Environment.TEAM_PRODUCTION)) {
            format = "https://passport.yandex-team.ru";
        } else {
            if (!Intrinsics.areEqual(environment, Environment.TEAM_TESTING)) {
                throw new IllegalStateException(("Unknown environment " + environment).toString());
            }
            format = "https://passport-test.yandex-team.ru";
        }
        return format;
    }

    /**
     * Returns the OAuth app-link base. An APP_LINK override for the environment wins, then the
     * first valid entry of the APP_LINK_URLS flag, then an environment host carrying the client
     * id.
     */
    public final String getOauthUrl(Environment environment, String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        String url = urlOverridesStorage.get(new Pair(UrlType.APP_LINK, environment));
        if (url == null) {
            Iterator it = ((Iterable) flagRepository.get(Flags.APP_LINK_URLS)).iterator();
            while (it.hasNext()) {
                url = normalizeUrl((String) it.next());
                if (url != null) {
                    return url;
                }
            }

            String format = "";
            if (Intrinsics.areEqual(environment, Environment.PRODUCTION)) {
                format = "https://yx%s.oauth.yandex.ru";
            } else if (Intrinsics.areEqual(environment, Environment.TESTING)) {
                format = "https://yx%s.oauth-test.yandex.ru";
            } else if (Intrinsics.areEqual(environment, Environment.RC)) {
                format = "https://yx%s.oauth-rc.yandex.ru";
            } else if (!Intrinsics.areEqual(environment, Environment.TEAM_PRODUCTION)) {
                if (!Intrinsics.areEqual(environment, Environment.TEAM_TESTING)) {
                    throw new IllegalStateException(("Unknown environment " + environment).toString());
                }
            }

            Object[] formatArgs = new Object[1];
            formatArgs[0] = clientId;
            return String.format(format, Arrays.copyOf(formatArgs, 1));
        } else {
            return url;
        }
    }

    public static String normalizeUrl(String url) {
        if (!StringsKt.startsWith(url, "http", false)) {
            url = "https://".concat(url);
            Intrinsics.checkNotNullParameter(url, "urlString");
        }
        CommonUrl commonUrl = new CommonUrl(url);
        boolean isValid = CommonUrl.isValid(url);
        Object valueOf = null;
        if (!isValid) {
            valueOf = null;
        } else {
            valueOf = commonUrl.urlString;
        }

        return ((String)valueOf);
    }

    public final String getBackendUrl(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Objects.requireNonNull(this.properties);
        String resolved = null;
        // Overrides are already normalized by UrlOverridesStorage.get, so they are returned
        // without further checks.
        String override = this.urlOverridesStorage.get(new Pair(UrlType.BACKEND, environment));
        if (override != null) {
            return override;
        }

        Iterator it = ((Iterable) this.flagRepository.get(Flags.BACKEND_URLS)).iterator();
        String urlString;
        boolean urlString_to_default = false;
        // Scans the BACKEND_URLS flag list in order and stops at the first entry normalizeUrl
        // accepts. urlString_to_default records that the list was empty or held no valid URL.
        do {
            if (it.hasNext() == false) {
                urlString_to_default = true;
                break;
            }
            urlString = normalizeUrl((String) it.next());
            if (urlString != null) {
                resolved = urlString;
                break;
            }
        } while (true);

        if (!urlString_to_default) {
            return resolved;
        }

        String defaultUrl;
        PassportProperties passportProperties = this.properties;
        if (Intrinsics.areEqual(environment, Environment.PRODUCTION)) {
            Object host = passportProperties.mobileProxyHost;
            if (host == null || StringsKt.isBlank((String) host)) {
                host = "mobileproxy.passport.yandex.net";
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://");
            stringBuilder.append((String) host);
            defaultUrl = stringBuilder.toString();
        } else if (Intrinsics.areEqual(environment, Environment.TESTING)) {
            defaultUrl = "https://mobileproxy-test.passport.yandex.net";
        } else if (Intrinsics.areEqual(environment, Environment.RC)) {
            defaultUrl = "https://mobileproxy-rc.passport.yandex.net";
        } else if (Intrinsics.areEqual(environment, Environment.TEAM_PRODUCTION)) {
            defaultUrl = "https://mobileproxy-yateam.passport.yandex.net";
        } else {
            if (!Intrinsics.areEqual(environment, Environment.TEAM_TESTING)) {
                throw new IllegalStateException(("Unknown environment: " + environment).toString());
            }
            defaultUrl = "https://mobileproxy-yateam-test.passport.yandex.net";
        }
        String result = defaultUrl;
        Intrinsics.checkNotNullParameter(defaultUrl, "urlString");
        return result;
    }

    public final String getFrontendUrl(Environment environment, String tld) {
        String resolved = null;
        Intrinsics.checkNotNullParameter(environment, "environment");
        Objects.requireNonNull(this.properties);
        String url = this.urlOverridesStorage.get(new Pair(UrlType.FRONTEND, environment));
        if (url != null) {
            return url;
        }

        Iterator it = ((Iterable) this.flagRepository.get(Flags.FRONTEND_URLS)).iterator();
        boolean hasNextVar;
        // hasNextVar ends true only when no flag entry passed normalizeUrl, which selects the
        // template fallback below.
        do {
            if (!it.hasNext()) {
                hasNextVar = true;
                break;
            }
            url = normalizeUrl((String) it.next());
            if (url != null) {
                resolved = url;
                hasNextVar = false;
                break;
            }

        } while(true);

        if (!hasNextVar) {
            return resolved;
        }

        String domain = "ru";
        if (tld != null) {
            domain = tld;
        }
        return String.format(getFrontendUrlFormat(environment), Arrays.copyOf(new Object[]{domain}, 1));
    }

    public final String getCloseWebviewUrl(Environment environment, Long fl) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Uri.Builder buildUpon = CommonUrl.toUri(getFrontendUrl(environment, null)).buildUpon();
        buildUpon.appendEncodedPath("closewebview");
        Uri build = buildUpon.build();
        return UrlCompanion.asString(build);
    }

    public final String getWebamUrl(Environment environment, Long fl) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Objects.requireNonNull(this.properties);

        String resolved = null;
        String url = this.urlOverridesStorage.get(new Pair(UrlType.WEBAM, environment));
        if (url != null) {
            return url;
        }

        Iterator it = ((Iterable) this.flagRepository.get(Flags.WEBAM_URLS)).iterator();
        boolean hasNextVar;
        do {
            if (!it.hasNext()) {
                hasNextVar = true;
                break;
            }
            url = normalizeUrl((String) it.next());
            if (url != null) {
                resolved = url;
                hasNextVar = false;
                break;
            }
        } while (true);

        if (!hasNextVar) {
            return resolved;
        }

        String urlString = getPassportUrl(environment, "/am");
        Intrinsics.checkNotNullParameter(urlString, "urlString");
        return urlString;
    }

    /** The web login's URL (the web account manager's), as the bouncer's child account flow names it. */
    public final String getUrl(Environment environment, Long fl) {
        return getWebamUrl(environment, fl);
    }

    /**
     * Unlike the getters above, this one consults properties.passportUrlOverride instead of
     * UrlOverridesStorage or flags.
     */
    public final String getPassportUrl(Environment environment, String path) {
        // A configured URL replaces the environment default as a whole.
        String override = this.properties.passportUrlOverride;
        if (override != null) {
            boolean contains = StringsKt.contains(override, "://", false);
            Object valueOf = override;
            if (!contains) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://");
                stringBuilder.append(override);
                valueOf = stringBuilder.toString();
            }
            return (String)valueOf;
        }

        StringBuilder builder = new StringBuilder();
        Intrinsics.checkNotNullParameter(environment, "environment");
        String format = "https://passport.yandex.%s";
        if (!Intrinsics.areEqual(environment, Environment.PRODUCTION)) {
            if (Intrinsics.areEqual(environment, Environment.TESTING)) {
                format = "https://passport-test.yandex.%s";
            } else if (Intrinsics.areEqual(environment, Environment.RC)) {
                format = "https://passport-rc.yandex.%s";
            } else {
                if (!Intrinsics.areEqual(environment, Environment.TEAM_PRODUCTION) && !Intrinsics.areEqual(environment, Environment.TEAM_TESTING)) {
                    throw new IllegalStateException(("Unknown environment " + errorMapper).toString());
                }
                format = getFrontendUrlFormat(environment);
            }
        }
        return builder.append(String.format(format, Arrays.copyOf(new Object[]{"ru"}, 1))).append(path).toString();
    }
}
