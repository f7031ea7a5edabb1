package com.google.android.material.datepicker;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.common.coroutine.ComponentProvider;
import com.yandex.passport.internal.badges.ServiceFactory;
import com.yandex.passport.internal.report.reporters.QuarantineStorageFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareProviders;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Scoped providers of the account SDK's components: the index picks what the factory builds
 * from the given providers, and the first instance is kept (DoubleCheck.provider).
 */
public final class f_2 {

    public static Provider w(Provider dependency, int index) {
        return DoubleCheck.provider(new ComponentProvider(dependency, index));
    }

    public static Provider o(Provider dependency, int index) {
        return DoubleCheck.provider(new MiddlewareProviders(dependency, index));
    }

    public static Provider p(Provider first, Provider second, int index) {
        return DoubleCheck.provider(new QuarantineStorageFactory(first, second, index));
    }

    public static Provider q(Provider first, Provider second, Provider third, Provider fourth, int index) {
        return DoubleCheck.provider(new ServiceFactory(first, second, third, fourth, index));
    }

    /** Appends a value and the separator that follows it (data-class toString). */
    public static void v(String value, StringBuilder sb, String separator) {
        sb.append(value);
        sb.append(separator);
    }

    /** An auto-login mode as text: the parcel keeps the mode's number, which L reads back. */
    public static String x(int mode) {
        return String.valueOf(mode);
    }

    /** An auto-login mode in a toString. */
    public static String E(int mode) {
        return String.valueOf(mode);
    }

    /** Reads back a mode written by x. */
    public static int L(String mode) {
        return Integer.parseInt(mode);
    }

    /** A social code in a toString: 0 is none, n is the n-th SocialProviderCode. */
    public static String G(int socialCode) {
        return socialCode == 0 ? "null" : SocialProviderCode.values()[socialCode - 1].name();
    }

    /** The backend's account_type text of account kind n (the n-th AccountType). */
    public static String f(int accountKind) {
        return AccountType.values()[accountKind - 1].name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The backend's primary_alias_type number of account kind n: kinds are numbered in order. */
    public static int i(int accountKind) {
        return accountKind;
    }

    /** A login action (a number-coded enum value) in LoggedIn's toString. */
    public static String F(int loginAction) {
        return String.valueOf(loginAction);
    }

    /** A diary method (a number-coded enum value, 1 the upload) as the method error's extra param. */
    public static String d(int method) {
        return String.valueOf(method);
    }

    /** A challenge type (a number-coded enum value) in ChallengeRequiredException's message. */
    public static String z(int challengeType) {
        return String.valueOf(challengeType);
    }

    /**
     * The path of a payment link of the given type (1 to 3, as PeriodMapper.valuesFor(3) lists
     * them): 1 the link the screen handles itself, 2 a redirect to the address in its "url"
     * parameter, 3 a page to open in a browser.
     */
    public static String g(int linkType) {
        switch (linkType) {
            case 1:
                return "/pay";
            case 2:
                return "/redirect";
            case 3:
                return "/open";
            default:
                throw new IllegalArgumentException("Unknown link type " + linkType);
        }
    }

    /** The message of a LinkAuthException of the given type (a number-coded enum value). */
    public static String A(int type) {
        return "Link auth failed: " + type;
    }
}
