/*
 * Gathers static helpers for decoding account extra data and database rows, labelling and matching
 * accounts, building fragments with their argument bundles, parsing Set-Cookie headers and cookie
 * dates, validating headers, counting certificate-transparency results and dumping view
 * hierarchies. Instances also act as default implementations of the interfaces the class declares,
 * and most of those methods return fixed values. fromJsonExtraData reads its entries through
 * optJsonObject, optValue and optTime, and toJsonValue writes the same {"val": ...} shape.
 * parseSetCookie relies on parseCookieDate, which uses skipTokenChars and the date patterns. The
 * only shared mutable state is the static CIPHER_SUITES map, which newHostEntry and forJavaName
 * write.
 */
package app.payment;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import app.accounts.builder.AppComponent;
import app.accounts.builder.AppComponentHolder;
import app.base.BaseApplication;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.debug.RootView;
import app.debug.ViewHierarchyDumper;
import app.di.SinkProvider;
import androidx.core.os.BundleKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import app.expression.Converter;
import app.expression.Flag;
import app.expression.FlagFunctions;
import app.expression.FlagIndexCollector;
import app.expression.FlagPutter;
import app.expression.FlagsHolder;
import app.expression.SourceConfig;
import app.expression.ConfigFlag;
import app.expression.ValueReader;
import okhttp3.CacheControl;
import okhttp3.CipherSuite;
import okhttp3.Cookie;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.TlsVersion;
import okhttp3.internal.HostnamesKt;
import okhttp3.internal.Util;
import V1.d_2;
import app.logging.LogSink;
import logging.Logger;
import app.messages.OutputSink;
import app.metrica.MetricaEvents;
import app.compat.MapCompat;
import app.metrics.StartTime;
import app.metrics.Timer;
import app.metrics.TimerCallback;
import payment.AbstractParcelable;
import payment.Environment;
import app.network.ElementSet;
import app.network.JsonValue;
import app.network.NoOpCallbacks;
import app.network.PromiseFactory;
import app.network.PromiseScope;
import app.network.Promises;
import app.network.RequestTask;
import app.notification.NotificationModule;
import app.notification2.Scheduler;
import app.payment.ChallengeType;
import app.payment.ui.PaymentMethodsFragment;
import payment.personal.PersonalInfoFragment;
import config.PersonalInfoState;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntProgression;
import kotlinx.serialization.json.Json;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import kotlin.text.StringsKt;
import app.time.MonthSpan;
import kotlin.Pair;
import app.util.Checks;
import app.util.CommonUtilsKt;
import payment.ui.ValidatorSource;
import app.web.WebFragment;
import security.sct.TooFewTrustedSctsFailure;
import security.sct.TrustedLogsSuccess;
import security.sct.ValidSct;
import security.sct.VerificationResult;
import ui.payment.holder.PaymentSdkData;
import app.input.InputValidator;

/**
 * Holds no instance state. Its interface methods mostly answer with fixed defaults (flag defaults,
 * null errors, a no-retry result, a validator that does nothing) or hand off to a library call.
 */
public final class AppUtils implements ErrorFactory, Converter, ValueReader, SinkProvider, SupportSQLiteOpenHelper.Factory, ValidatorSource, CacheKeyUpdater {
    // The cookie date tokens (as the HTTP client reads them) and the cipher suites looked up by
    // name; the client keeps its own copies private.
    private static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    private static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    private static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    private static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    /**
     * Caches CipherSuite objects under the exact Java name a caller asked for. Both newHostEntry
     * and forJavaName add to it, so one suite may sit under several keys.
     */
    private static final Map CIPHER_SUITES = new LinkedHashMap();

    /**
     * Each known key in "extra_data" maps to an object that holds a string "val" and a numeric
     * "time". A missing key gives a null field and adds 0 to the timestamp. A missing "extra_data"
     * gives an all-null record with timestamp 0. Malformed JSON throws JSONException, and a
     * non-numeric uid value throws NumberFormatException from Long.valueOf.
     */
    public static com.yandex.passport.internal.h_2 fromJsonExtraData(String string) throws JSONException {
        String json = string;
        CommonUtilsKt.requireParam(string, "string");
        // The input may carry a four-character "@jsn" marker before the JSON. substring(4) drops
        // exactly that marker, so "@jsn{...}" and "{...}" parse the same way.
        if (StringsKt.startsWith(string, "@jsn", false)) {
            json = string.substring(4);
            CommonUtilsKt.requireValue(json, "this as java.lang.String).substring(startIndex)");
        }
        // optJSONObject returns null instead of throwing when the key is absent or is not an
        // object, and that null is what lets every later lookup fall back to null.
        JSONObject extraData = new JSONObject(json).optJSONObject("extra_data");
        JSONObject uidEntry = optJsonObject("_uid", extraData);
        JSONObject displayNameEntry = optJsonObject("_display_name", extraData);
        JSONObject defaultAvatarEntry = optJsonObject("_default_avatar", extraData);
        JSONObject avatarEmptyEntry = optJsonObject("_is_avatar_empty", extraData);
        JSONObject staffEntry = optJsonObject("_is_staff", extraData);
        JSONObject betaTesterEntry = optJsonObject("_is_beta_tester", extraData);
        JSONObject diskPincodeEntry = optJsonObject("disk.pincode", extraData);
        JSONObject mailPincodeEntry = optJsonObject("mail.pincode", extraData);
        String uidValue = optValue(uidEntry);
        String displayName = optValue(displayNameEntry);
        String defaultAvatar = optValue(defaultAvatarEntry);
        String avatarEmptyValue = optValue(avatarEmptyEntry);
        String staffValue = optValue(staffEntry);
        String betaTesterValue = optValue(betaTesterEntry);
        String diskPincode = optValue(diskPincodeEntry);
        String mailPincode = optValue(mailPincodeEntry);
        // Only values that are present get converted. Boolean.valueOf treats anything other than a
        // case-insensitive "true" as false, so "yes" becomes false rather than null.
        Long uid = uidValue != null ? Long.valueOf(uidValue) : null;
        Boolean isAvatarEmpty = avatarEmptyValue != null ? Boolean.valueOf(avatarEmptyValue) : null;
        Boolean isStaff = staffValue != null ? Boolean.valueOf(staffValue) : null;
        Boolean isBetaTester = betaTesterValue != null ? Boolean.valueOf(betaTesterValue) : null;
        // The update time is the largest "time" across all eight entries, and absent entries count
        // as 0. For example, times 5 and 12 with six entries absent give 12.
        Long max = (Long) Collections.max((Collection) Checks.listOf(new Long[]{Long.valueOf(optTime(uidEntry)),
                Long.valueOf(optTime(displayNameEntry)), Long.valueOf(optTime(defaultAvatarEntry)),
                Long.valueOf(optTime(avatarEmptyEntry)), Long.valueOf(optTime(staffEntry)),
                Long.valueOf(optTime(betaTesterEntry)), Long.valueOf(optTime(diskPincodeEntry)),
                Long.valueOf(optTime(mailPincodeEntry))}));
        CommonUtilsKt.requireValue(max, "updatedTimestamp");
        long updatedTimestamp = max;
        return new com.yandex.passport.internal.h_2(uid, displayName, defaultAvatar, isAvatarEmpty, isStaff, isBetaTester, diskPincode, mailPincode, updatedTimestamp);
    }

    public static com.yandex.passport.internal.PassportAccount createAccountRecord(com.yandex.passport.internal.Environment environment,
            com.yandex.passport.common.account.MasterToken masterToken, com.yandex.passport.internal.entities.UserInfo userInfo,
            com.yandex.passport.internal.stash.Stash stash, String displayName) {
        CommonUtilsKt.requireParam(environment, "environment");
        CommonUtilsKt.requireParam(masterToken, "masterToken");
        CommonUtilsKt.requireParam(userInfo, "userInfo");
        com.yandex.passport.internal.entities.Uid uid = com.yandex.passport.internal.entities.UidFactory.create(environment,
                userInfo.uid);
        com.yandex.passport.internal.Environment uidEnvironment = uid.environment;
        // The environment of the uid built from userInfo.uid decides both the team branch and the
        // label prefix; the environment argument does not.
        boolean isTeamEnvironment = uidEnvironment == com.yandex.passport.internal.Environment.TEAM_PRODUCTION || uidEnvironment == com.yandex.passport.internal.Environment.TEAM_TESTING;
        int accountType = userInfo.primaryAliasType;
        long uidValue = uid.value;
        String primaryDisplayName = userInfo.displayName;
        String login = userInfo.normalizedDisplayLogin;
        if (isTeamEnvironment) {
            CommonUtilsKt.requireNotNull(login);
            displayName = login.concat("@staff.example");
        } else if (accountType != 1) {
            if (accountType != 10) {
                if (accountType != 12 && accountType != 5) {
                    if (accountType == 6) {
                        displayName = primaryDisplayName + " #" + uidValue;
                    } else if (accountType != 7) {
                        displayName = null;
                    } else {
                        displayName = login;
                    }
                } else {
                    displayName = login;
                }
            }
        } else {
            displayName = login;
        }
        // Any type that leaves the name null or empty falls back to the primary display name plus
        // the uid. For example, "Ann" with uid 42 gives "Ann #42".
        if (displayName == null || displayName.length() == 0) {
            displayName = primaryDisplayName + " #" + uidValue;
        }
        // Types 5 and 12 pass the chosen name to a_2.m together with a marker character, a
        // different one for each type. Every other type keeps the name as it is.
        if (accountType != 5) {
            if (accountType == 12) {
                displayName = com.yandex.passport.internal.sso.a_2.m(displayName, " \u2709");
            }
        } else {
            displayName = com.yandex.passport.internal.sso.a_2.m(displayName, " \ufe6b");
        }
        String label;
        // TESTING and TEAM_TESTING get the prefix "[TS] " and RC gets "[RC] "; other environments
        // stay unprefixed. So a TESTING account named "Ann #42" is labelled "[TS] Ann #42".
        if (CommonUtilsKt.areEqual(uidEnvironment, com.yandex.passport.internal.Environment.TESTING) || CommonUtilsKt.areEqual(uidEnvironment, com.yandex.passport.internal.Environment.TEAM_TESTING)) {
            label = kotlin.jvm.internal.Intrinsics.stringPlus("[TS] ", displayName);
        } else if (CommonUtilsKt.areEqual(uidEnvironment, com.yandex.passport.internal.Environment.RC)) {
            label = kotlin.jvm.internal.Intrinsics.stringPlus("[RC] ", displayName);
        } else {
            label = displayName;
        }
        return new com.yandex.passport.internal.PassportAccount(label, uid, masterToken, userInfo, stash);
    }

    /**
     * Scans ChallengeType values in declaration order, comparing each key with name exactly.
     * Returns the first match, or null when no key matches, so callers must handle null.
     */
    public static ChallengeType findByName(String name) {
        CommonUtilsKt.requireParam(name, "name");
        for (ChallengeType option : ChallengeType.values()) {
            if (CommonUtilsKt.areEqual(option.key, name)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Serializes the uid with its generated serializer through the default Json configuration.
     */
    public static String encodeUserInfo(com.yandex.passport.internal.entities.Uid value) {
        CommonUtilsKt.requireParam(value, "value");
        return Json.Default.encodeToString(com.yandex.passport.internal.entities.Uid.Companion.serializer(), value);
    }

    /**
     * Turns a TLS session into a Handshake. A null cipher suite or null protocol raises
     * IllegalStateException. The two NULL_WITH_NULL_NULL suite names and the protocol "NONE" raise
     * IOException instead, so callers see them as I/O failures.
     */
    public static Handshake readHandshakeInfo(SSLSession session) throws IOException {
        List emptyList = EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        if (CommonUtilsKt.areEqual(cipherSuite, "TLS_NULL_WITH_NULL_NULL") || CommonUtilsKt.areEqual(cipherSuite, "SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException(CommonUtilsKt.join(cipherSuite, "cipherSuite == "));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        if (CommonUtilsKt.areEqual("NONE", protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        List peerCertificateList;
        // When the peer is unauthenticated, getPeerCertificates throws SSLPeerUnverifiedException.
        // That case and a null array both give an empty peer list rather than failing the whole
        // conversion.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                peerCertificateList = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificateList = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerCertificateList = emptyList;
        }
        // Local certificates are copied into an immutable list the same way, with null giving the
        // empty list. The peer list goes to Handshake wrapped in a Function0 object, not as a
        // plain list.
        Certificate[] localCertificates = session.getLocalCertificates();
        return new Handshake(tlsVersion, suite,
                localCertificates != null
                ? Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                (kotlin.jvm.functions.Function0) new com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda(27, peerCertificateList));
    }

    /**
     * Credentials configured in properties for the environment take priority. Only when none is
     * configured does the method fall back to a fixed encrypted pair for each of the five
     * environments compared below. Any other environment throws IllegalArgumentException.
     */
    public static com.yandex.passport.internal.credentials.Credentials getClientCredentials(com.yandex.passport.internal.properties.PassportProperties properties,
            com.yandex.passport.internal.Environment environment) {
        CommonUtilsKt.requireParam(environment, "environment");
        com.yandex.passport.internal.credentials.Credentials configured = (com.yandex.passport.internal.credentials.Credentials) properties.masterCredentialsMap.get(environment);
        if (configured != null) {
            return configured;
        }
        com.yandex.passport.internal.credentials.EncryptedCredentials credentials;
        if (CommonUtilsKt.areEqual(environment, com.yandex.passport.internal.Environment.PRODUCTION)) {
            credentials = new com.yandex.passport.internal.credentials.EncryptedCredentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K",
                    "iU22SNiVvsrSCJG7hy2Or80ApPky0d92/7+fYSB60nZjmc18fduySNaiLpXlwdwk");
        } else if (CommonUtilsKt.areEqual(environment, com.yandex.passport.internal.Environment.TESTING)) {
            credentials = new com.yandex.passport.internal.credentials.EncryptedCredentials("30ijQ8HRkf8fOch+o6dM+So9Fehlk2+ASN3yODd9zekCziVhTFSM/dTo7s0CpQTV",
                    "3xG+HNSdvpjXXMe4h3/W+5IuRDGIssyuQYxU9exB1baFb1Y+JYPq4PI56ipR46e8");
        } else if (CommonUtilsKt.areEqual(environment, com.yandex.passport.internal.Environment.RC)) {
            credentials = new com.yandex.passport.internal.credentials.EncryptedCredentials("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K",
                    "iU22SNiVvsrSCJG7hy2Or80ApPky0d92/7+fYSB60nZjmc18fduySNaiLpXlwdwk");
        } else if (CommonUtilsKt.areEqual(environment, com.yandex.passport.internal.Environment.TEAM_PRODUCTION)) {
            credentials = new com.yandex.passport.internal.credentials.EncryptedCredentials("0Bq4TcSQfi2iF7Q2fwSBcKVWvhJCWwWCPHzavJBIRW+btGnEjNb8eqFhetj3JYs6",
                    "jUy+StjEtZ7aCsfuhymO+zwotxbOaHjQps9n68SHQf/9qsHcz/t0nEVCGsXb5FCX");
        } else {
            if (!CommonUtilsKt.areEqual(environment, com.yandex.passport.internal.Environment.TEAM_TESTING)) {
                throw new IllegalArgumentException("Unknown environment " + environment);
            }
            credentials = new com.yandex.passport.internal.credentials.EncryptedCredentials("jR7vSfejmzeJSgBihajIb+Z3zN7XIrlPRKDQUgnzksgPMGM24JpbJkjbSh/tW2Cb",
                    "iU/iStTH5JjVXca5hyXZrRCSbGY5saNhDO+KLyv3DFmc3Lp/dhXLbW+/NPRoElOo");
        }
        return credentials;
    }

    /**
     * Compares other with str at the given offset, case-sensitively. For example, offset 2 of
     * "a=b;" against "b;" is true. An offset past the end returns false rather than throwing.
     */
    public static boolean regionMatches(int offset, String str, String other) {
        return str.regionMatches(offset, other, 0, other.length());
    }

    /**
     * Reads the current row of the cursor, and getColumnIndexOrThrow throws
     * IllegalArgumentException for a missing column. A null uid becomes -1 and avatar_url may stay
     * null. The other text columns go through String.valueOf, which turns a null value into the
     * text "null".
     */
    public static com.yandex.passport.internal.database.a_2 accountFromCursor(Cursor cursor) {
        String string = cursor.getString(cursor.getColumnIndexOrThrow("uid"));
        return new com.yandex.passport.internal.database.a_2(string != null ? Long.parseLong(string) : -1L,
                String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("parent_name"))),
                Checks.getBoolean(cursor, "is_child"), Checks.getBoolean(cursor, "has_plus"),
                String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("display_login"))),
                String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("display_name"))),
                String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("public_name"))),
                cursor.getString(cursor.getColumnIndexOrThrow("avatar_url")), Checks.getBoolean(cursor, "is_deleted"));
    }

    /**
     * Wraps each payment method, in order, in PaymentSdkData, with false in the second slot and
     * null in the last two. Bit 2 of mask forces enabled to false whatever was passed: mask 2 with
     * enabled true gives disabled entries, while mask 0 keeps the value.
     */
    public static ArrayList toWrappedList(List list, boolean enabled, int mask) {
        if ((mask & 2) != 0) {
            enabled = false;
        }
        CommonUtilsKt.requireParam(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AbstractParcelable paymentMethod : (Iterable<AbstractParcelable>) iterable) {
            CommonUtilsKt.requireParam(paymentMethod, "<this>");
            arrayList.add(new PaymentSdkData(paymentMethod, false, enabled, null, null));
        }
        return arrayList;
    }

    /**
     * Writes the view hierarchy only when the first argument is "e2e". It returns false otherwise
     * and true in every other case, including failures, which it prints instead of throwing. The
     * options all-roots, top-root, webview and props may appear anywhere in args.
     */
    public static boolean dumpViewHierarchy(String prefix, PrintWriter printWriter, String[] args) {
        CommonUtilsKt.requireParam(prefix, "prefix");
        CommonUtilsKt.requireParam(printWriter, "writer");
        if (args == null || args.length == 0 || !CommonUtilsKt.areEqual("e2e", args[0])) {
            return false;
        }
        // Creates the dumper on first use and keeps it on ViewHierarchyDumper.instance, so later
        // calls reuse it.
        if (ViewHierarchyDumper.instance == null) {
            ViewHierarchyDumper.instance = new ViewHierarchyDumper();
        }
        ViewHierarchyDumper dumper = ViewHierarchyDumper.instance;
        if (dumper == null) {
            return true;
        }
        printWriter.print(prefix);
        printWriter.println("Top Level Window View Hierarchy:");
        boolean allRoots = matchesAnyPrefix(args, "all-roots");
        boolean topRoot = matchesAnyPrefix(args, "top-root");
        boolean webview = matchesAnyPrefix(args, "webview");
        boolean props = matchesAnyPrefix(args, "props");
        try {
            ArrayList roots = dumper.windowRoots.collect();
            if (roots == null || roots.isEmpty()) {
                return true;
            }
            // Walks roots in the reverse of collect() order. The first visible root is always
            // dumped. A later root is dumped only when all-roots is set or its window type is
            // exactly one away from the last dumped root's type, so types 2 then 1 continue but 2
            // then 5 stop.
            Collections.reverse(roots);
            Iterator iterator = roots.iterator();
            WindowManager.LayoutParams layoutParams = null;
            while (iterator.hasNext()) {
                RootView root = (RootView) iterator.next();
                // Visibility 0 is View.VISIBLE. Null roots, roots without a view, and invisible or
                // gone views are skipped without ending the walk.
                if (root == null || root.view == null || root.view.getVisibility() != 0) {
                    continue;
                }
                WindowManager.LayoutParams rootParams = root.layoutParams;
                if (allRoots || layoutParams == null || Math.abs(rootParams.type - layoutParams.type) == 1) {
                    dumper.dumpView(prefix + "  ", printWriter, root.view, 0, 0, webview, props);
                    if (!topRoot) {
                        layoutParams = rootParams;
                        continue;
                    }
                }
                // Stops after the top root or at the first root not adjacent to the previous one.
                break;
            }
            // Runs only when at least one root was collected and no exception was thrown while
            // dumping.
            dumper.extraDumper.dump(printWriter);
            return true;
        } catch (Exception e) {
            printWriter.println("Failure in view hierarchy dump: " + e.getMessage());
        }
        return true;
    }

    /**
     * Prints the tag only when it is a non-empty String, shortened by abbreviate to 60 characters
     * plus "..."; other tag types print nothing.
     */
    public static void dumpViewTag(PrintWriter printWriter, View view) {
        Object tag = view.getTag();
        String str = tag instanceof String ? (String) tag : null;
        if (str != null && str.length() != 0) {
            printWriter.print(" app:tag/");
            printWriter.print(abbreviate(60, str));
        }
    }

    /**
     * Puts both values in the fragment's argument bundle under ARG_PREFERRED_METHOD and
     * ARG_PERSONAL_INFO_STATE, so the fragment gets them back when it is recreated.
     */
    public static PersonalInfoFragment newPersonalInfoFragment(AbstractParcelable paymentMethod, PersonalInfoState personalInfoVisibility) {
        CommonUtilsKt.requireParam(personalInfoVisibility, "personalInfoVisibility");
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair("ARG_PREFERRED_METHOD", paymentMethod), new Pair("ARG_PERSONAL_INFO_STATE", personalInfoVisibility)));
        return fragment;
    }

    /**
     * Follows the same pattern: START_PAYMENT_AFTER_SELECT is stored as a boxed Boolean and
     * DEFAULT_PAYMENT_METHOD_ID as the given string, which bundleOf accepts even when it is null.
     */
    public static PaymentMethodsFragment newPaymentFragment(String defaultPaymentMethodId, boolean startAfterSelect) {
        PaymentMethodsFragment fragment = new PaymentMethodsFragment();
        Pair[] arguments = new Pair[2];
        Boolean startAfterSelectValue = startAfterSelect;
        arguments[0] = new Pair("START_PAYMENT_AFTER_SELECT", startAfterSelectValue);
        arguments[1] = new Pair("DEFAULT_PAYMENT_METHOD_ID", defaultPaymentMethodId);
        fragment.setArguments(BundleKt.bundleOf(arguments));
        return fragment;
    }

    /**
     * Makes logins comparable by turning dots into dashes and lower-casing, so "John.Doe" and
     * "john-doe" both become "john-doe".
     */
    public static String normalizeLogin(String str) {
        CommonUtilsKt.requireParam(str, "name");
        String dashed = StringsKt.replace(str, '.', '-', false);
        // Locale.US keeps the lower-casing the same whatever the device locale is.
        Locale locale = Locale.US;
        return dashed.toLowerCase(locale);
    }

    /**
     * Builds Headers from alternating names and values. It rejects an odd count, any null, an
     * empty name, or characters that checkHeaderName or checkHeaderValue refuse, each with
     * IllegalArgumentException.
     */
    public static Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values".toString());
        }
        // Trims a clone, so the caller's array is left unchanged.
        String[] trimmed = (String[]) namesAndValues.clone();
        int length = trimmed.length;
        for (int index = 0; index < length; index++) {
            String str = trimmed[index];
            if (str == null) {
                throw new IllegalArgumentException("Headers cannot be null".toString());
            }
            trimmed[index] = StringsKt.trim(str).toString();
        }
        // lastNameIndex is the last even index, which holds the last name. For four entries it is
        // 2; for none it is -1, and the validation loop is skipped.
        int lastNameIndex = ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
        if (lastNameIndex >= 0) {
            int index = 0;
            while (true) {
                String name = trimmed[index];
                String value = trimmed[index + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (index == lastNameIndex) {
                    break;
                }
                index += 2;
            }
        }
        // Headers.of receives the trimmed copy, so " Accept " and " text/html " are stored as
        // "Accept" and "text/html".
        return Headers.of(trimmed);
    }

    /**
     * A null input gives null. A JSONException also gives null, after the exception is passed to
     * d_2.b when d_2.a is enabled. Other exceptions, such as NumberFormatException from a
     * non-numeric uid, still propagate.
     */
    public static com.yandex.passport.internal.h_2 parseOrNull(String str) {
        com.yandex.passport.internal.h_2 result = null;
        if (str == null) {
            return null;
        }
        try {
            result = fromJsonExtraData(str);
        } catch (JSONException e) {
            if (d_2.a.isEnabled()) {
                d_2.b(5, null, "invalid string", e);
            }
        }
        return result;
    }

    public static CacheControl parseCacheControl(Headers headers) {
        CommonUtilsKt.requireParam(headers, "headers");
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            if (StringsKt.equals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!StringsKt.equals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            // After a quoted parameter, pos stops on the following comma, which is then read as an
            // empty directive and matches nothing. So `max-age="60", no-cache` yields "max-age"
            // with "60", then an empty directive, then "no-cache" without a parameter.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                        break;
                    }
                    tokenEnd++;
                }
                String rawDirective = value.substring(pos, tokenEnd);
                CommonUtilsKt.requireValue(rawDirective, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String directive = StringsKt.trim(rawDirective).toString();
                String parameter;
                // A directive that ends at '=' has a parameter. Leading spaces and tabs are
                // skipped. A quoted parameter runs to the closing quote, or to the end if the
                // quote is unclosed. An unquoted one runs to the next ',' or ';' and is trimmed.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    int length1 = value.length();
                    while (true) {
                        if (tokenEnd >= length1) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        // Quoted parameter: take everything up to the closing quote.
                        tokenEnd++;
                        int closingQuote = StringsKt.indexOf(value, '"', tokenEnd, false);
                        if (closingQuote == -1) closingQuote = value.length();
                        parameter = value.substring(tokenEnd, closingQuote);
                        CommonUtilsKt.requireValue(parameter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        tokenEnd = closingQuote + 1;
                    } else {
                        int length2 = value.length();
                        int parameterEnd = tokenEnd;
                        while (true) {
                            if (parameterEnd >= length2) {
                                parameterEnd = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(parameterEnd), false)) {
                                break;
                            }
                            parameterEnd++;
                        }
                        String rawParameter = value.substring(tokenEnd, parameterEnd);
                        CommonUtilsKt.requireValue(rawParameter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        parameter = StringsKt.trim(rawParameter).toString();
                        tokenEnd = parameterEnd;
                    }
                } else {
                    tokenEnd++;
                    parameter = null;
                }
                pos = tokenEnd;
                // Directive names compare ignoring case. Numeric parameters go through
                // toNonNegativeInt with a fallback: Integer.MAX_VALUE for max-stale and -1 for the
                // others.
                if (StringsKt.equals("no-cache", directive, true)) {
                    noCache = true;
                } else if (StringsKt.equals("no-store", directive, true)) {
                    noStore = true;
                } else if (StringsKt.equals("max-age", directive, true)) {
                    maxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.equals("s-maxage", directive, true)) {
                    sMaxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.equals("private", directive, true)) {
                    isPrivate = true;
                } else if (StringsKt.equals("public", directive, true)) {
                    isPublic = true;
                } else if (StringsKt.equals("must-revalidate", directive, true)) {
                    mustRevalidate = true;
                } else if (StringsKt.equals("max-stale", directive, true)) {
                    maxStaleSeconds = Util.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if (StringsKt.equals("min-fresh", directive, true)) {
                    minFreshSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.equals("only-if-cached", directive, true)) {
                    onlyIfCached = true;
                } else if (StringsKt.equals("no-transform", directive, true)) {
                    noTransform = true;
                } else if (StringsKt.equals("immutable", directive, true)) {
                    immutable = true;
                }
            }
        }
        String cacheHeaderValue = canUseHeaderValue ? headerValue : null;
        // CacheControl has no public constructor for all these fields; the library's own parse
        // reads the same directives from the same headers.
        return CacheControl.parse(headers);
    }

    /**
     * Returns null when the name-value pair has no '=', the name is empty, the name or value
     * contains control or non-ASCII characters, the domain does not cover the URL host, or the
     * domain is only a public suffix. Unknown attributes are skipped. A bad expires, domain or
     * max-age value is dropped on its own without rejecting the cookie.
     */
    public static Cookie parseSetCookie(HttpUrl url, String setCookie) {
        CommonUtilsKt.requireParam(url, "url");
        CommonUtilsKt.requireParam(setCookie, "setCookie");
        long currentTimeMillis = System.currentTimeMillis();
        // The first ';' ends the name-value pair, and delimiterOffset returns the limit when the
        // character is absent. A pair without '=' makes pairEqualsSign equal cookiePairEnd, and
        // the cookie is rejected.
        int cookiePairEnd = Util.delimiterOffset(setCookie, ';', 0, setCookie.length());
        int pairEqualsSign = Util.delimiterOffset(setCookie, '=', 0, cookiePairEnd);
        if (pairEqualsSign != cookiePairEnd) {
            String cookieName = Util.trimSubstring(setCookie, 0, pairEqualsSign);
            if (cookieName.length() != 0 && Util.indexOfControlOrNonAscii(cookieName) == -1) {
                String cookieValue = Util.trimSubstring(setCookie, pairEqualsSign + 1, cookiePairEnd);
                if (Util.indexOfControlOrNonAscii(cookieValue) == -1) {
                    int pos = cookiePairEnd + 1;
                    int limit = setCookie.length();
                    boolean secureOnly = false;
                    boolean httpOnly = false;
                    boolean persistent = false;
                    boolean hostOnly = true;
                    String domain = null;
                    long deltaSeconds = -1L;
                    String path = null;
                    // This upper bound is the starting expiry. It reaches the builder only if an
                    // expires or max-age attribute made the cookie persistent.
                    long expiresAt = 253402300799999L;
                    while (pos < limit) {
                        int attributePairEnd = Util.delimiterOffset(setCookie, ';', pos, limit);
                        int attributeEqualsSign = Util.delimiterOffset(setCookie, '=', pos, attributePairEnd);
                        String attributeName = Util.trimSubstring(setCookie, pos, attributeEqualsSign);
                        String attributeValue;
                        if (attributeEqualsSign < attributePairEnd) {
                            attributeValue = Util.trimSubstring(setCookie, attributeEqualsSign + 1, attributePairEnd);
                        } else {
                            attributeValue = "";
                        }
                        // Attribute names compare ignoring case. An attribute without '=' gets an
                        // empty value, so "Secure" and "Secure=" behave the same.
                        if (StringsKt.equals(attributeName, "expires", true)) {
                            try {
                                expiresAt = parseCookieDate(attributeValue, attributeValue.length());
                                persistent = true;
                            } catch (IllegalArgumentException ignored) {
                                // Malformed dates are ignored.
                            }
                        } else if (!StringsKt.equals(attributeName, "max-age", true)) {
                            if (StringsKt.equals(attributeName, "domain", true)) {
                                try {
                                    // A domain ending in '.', or one that toCanonicalHost rejects,
                                    // is dropped and the cookie stays host-only. A leading '.' is
                                    // stripped before canonicalizing.
                                    if (StringsKt.endsWith(attributeValue, ".", false)) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                    String canonicalDomain = HostnamesKt.toCanonicalHost(StringsKt.removePrefix(attributeValue, "."));
                                    if (canonicalDomain == null) {
                                        throw new IllegalArgumentException();
                                    }
                                    domain = canonicalDomain;
                                    hostOnly = false;
                                } catch (IllegalArgumentException ignored) {
                                    // Invalid domains are ignored.
                                }
                            } else if (StringsKt.equals(attributeName, "path", true)) {
                                path = attributeValue;
                            } else if (StringsKt.equals(attributeName, "secure", true)) {
                                secureOnly = true;
                            } else if (StringsKt.equals(attributeName, "httponly", true)) {
                                httpOnly = true;
                            }
                        } else {
                            try {
                                long parsed = Long.parseLong(attributeValue);
                                // A zero or negative max-age marks the cookie as already expired
                                // with Long.MIN_VALUE. A later expires cannot undo that, because
                                // the mark is applied after the loop. A positive max-age likewise
                                // overrides any expires.
                                deltaSeconds = parsed > 0L ? parsed : Long.MIN_VALUE;
                                persistent = true;
                            } catch (NumberFormatException e) {
                                try {
                                    // Out-of-range integers are clamped; anything else is ignored.
                                    Pattern pattern = Pattern.compile("-?\\d+");
                                    CommonUtilsKt.requireValue(pattern, "compile(...)");
                                    if (!pattern.matcher(attributeValue).matches()) {
                                        throw e;
                                    }
                                    // Integers too large for a long are clamped by sign, so
                                    // "99999999999999999999" gives Long.MAX_VALUE. Non-numeric
                                    // text rethrows and is swallowed by the outer catch.
                                    deltaSeconds = StringsKt.startsWith(attributeValue, "-", false) ? Long.MIN_VALUE : Long.MAX_VALUE;
                                    persistent = true;
                                } catch (NumberFormatException ignored) {
                                    // Invalid max-age values are ignored.
                                }
                            }
                        }
                        pos = attributePairEnd + 1;
                    }
                    if (deltaSeconds == Long.MIN_VALUE) {
                        expiresAt = Long.MIN_VALUE;
                    } else if (deltaSeconds != -1L) {
                        // Converts seconds to milliseconds without overflow. A delta above
                        // Long.MAX_VALUE/1000 uses Long.MAX_VALUE, and a sum that wraps below now
                        // or passes the upper bound is clamped to that bound. For example,
                        // max-age=60 at now=1000 gives 61000.
                        long candidate = currentTimeMillis + (deltaSeconds <= 9223372036854775L ? deltaSeconds * 1000 : Long.MAX_VALUE);
                        expiresAt = candidate >= currentTimeMillis && candidate <= 253402300799999L ? candidate : 253402300799999L;
                    }
                    // Without a domain attribute the cookie is host-only for the URL host. An
                    // explicit domain must equal the host or be a suffix of it preceded by '.'. An
                    // IP-address host accepts only an exact match; any other case refuses the
                    // cookie.
                    String urlHost = url.host();
                    if (domain == null) {
                        domain = urlHost;
                    } else if (!CommonUtilsKt.areEqual(urlHost, domain) && (!StringsKt.endsWith(urlHost, domain, false)
                            || urlHost.charAt(urlHost.length() - domain.length() - 1) != '.' || Util.canParseAsIpAddress(urlHost))) {
                        return null;
                    }
                    // When the domain is shorter than the host, getEffectiveTldPlusOne must find a
                    // registrable domain, so a cookie scoped to a bare public suffix is refused.
                    if (urlHost.length() == domain.length() || PublicSuffixDatabase.Companion.get().getEffectiveTldPlusOne(domain) != null) {
                        String cookiePath = "/";
                        // A missing path, or one not starting with '/', defaults to the URL path
                        // up to its last slash. "/a/b/c" gives "/a/b", while "/c" (last slash at
                        // 0) keeps "/".
                        if (path == null || !StringsKt.startsWith(path, "/", false)) {
                            String encodedPath = url.encodedPath();
                            int lastSlash = StringsKt.lastIndexOf(encodedPath, '/', StringsKt.getLastIndex(encodedPath), false);
                            if (lastSlash != 0) {
                                cookiePath = encodedPath.substring(0, lastSlash);
                                CommonUtilsKt.requireValue(cookiePath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            }
                            path = cookiePath;
                        }
                        // Cookie's constructor is not public; its builder takes the same values (a
                        // persistent cookie is one with an expiry).
                        Cookie.Builder builder = new Cookie.Builder().name(cookieName).value(cookieValue).path(path);
                        if (persistent) {
                            builder.expiresAt(expiresAt);
                        }
                        if (hostOnly) {
                            builder.hostOnlyDomain(domain);
                        } else {
                            builder.domain(domain);
                        }
                        if (secureOnly) {
                            builder.secure();
                        }
                        if (httpOnly) {
                            builder.httpOnly();
                        }
                        return builder.build();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns UTC epoch milliseconds, or throws IllegalArgumentException when a field is missing
     * or out of range. Each token is tried as time, then day, then month, then year, and each
     * field keeps only its first match. So the first one- or two-digit token becomes the day, and
     * a two-digit year must come after it.
     */
    public static long parseCookieDate(String value, int limit) {
        // skipTokenChars with false skips delimiters and with true skips token characters, so each
        // pass of the loop covers exactly one token, [pos, end).
        int pos = skipTokenChars(value, 0, limit, false);
        Matcher matcher = TIME_PATTERN.matcher(value);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < limit) {
            // end starts at pos + 1 because the character at pos is already a token character.
            int end = skipTokenChars(value, pos + 1, limit, true);
            matcher.region(pos, end);
            // usePattern swaps the regex on the same matcher and region, so one matcher serves all
            // four patterns. matches() must cover the whole token, and the trailing [^\d]* lets
            // suffixes pass, so "9th" reads as day 9.
            if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
                String group = matcher.group(1);
                CommonUtilsKt.requireValue(group, "matcher.group(1)");
                hour = Integer.parseInt(group);
                String group2 = matcher.group(2);
                CommonUtilsKt.requireValue(group2, "matcher.group(2)");
                minute = Integer.parseInt(group2);
                String group3 = matcher.group(3);
                CommonUtilsKt.requireValue(group3, "matcher.group(3)");
                second = Integer.parseInt(group3);
            } else if (dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
                String group = matcher.group(1);
                CommonUtilsKt.requireValue(group, "matcher.group(1)");
                dayOfMonth = Integer.parseInt(group);
            } else if (month == -1 && matcher.usePattern(MONTH_PATTERN).matches()) {
                String group = matcher.group(1);
                CommonUtilsKt.requireValue(group, "matcher.group(1)");
                Locale locale = Locale.US;
                String lowerCase = group.toLowerCase(locale);
                // "(?i)(" places "jan" at index 5, and each later name sits 4 further on. Integer
                // division by 4 therefore gives 1 for "jan", 6 for "jun" (index 25) and 12 for
                // "dec". The month stays 1-based until calendar.set subtracts one.
                String pattern = MONTH_PATTERN.pattern();
                CommonUtilsKt.requireValue(pattern, "MONTH_PATTERN.pattern()");
                // Month names in the pattern are four characters apart.
                month = StringsKt.indexOf(pattern, lowerCase, 0, false) / 4;
            } else if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) {
                String group = matcher.group(1);
                CommonUtilsKt.requireValue(group, "matcher.group(1)");
                year = Integer.parseInt(group);
            }
            pos = skipTokenChars(value, end + 1, limit, false);
        }
        // Two-digit years pivot at 70: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069. Three- and four-digit years are kept as they are.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // -1 means a field was never seen, so any missing field fails one of these range checks.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Calendar constants 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH,
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. They are set in UTC with milliseconds
        // zeroed.
        Calendar calendar = new GregorianCalendar(Util.UTC);
        // Non-lenient, so day 31 in a 30-day month throws IllegalArgumentException from
        // getTimeInMillis instead of rolling into the next month.
        calendar.setLenient(false);
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The certificate lifetime in months sets how many ValidSct values the map must hold. More
     * than 39 months, or 39 plus extra days, needs 5. More than 27, or 27 plus extra days, needs
     * 4. From 15 to an exact 27 needs 3, and fewer than 15 needs 2. Too few gives
     * TooFewTrustedSctsFailure with the required count; otherwise the result is
     * TrustedLogsSuccess. Both results carry the whole map.
     */
    public static VerificationResult buildCertificateValidity(X509Certificate x509Certificate, LinkedHashMap linkedHashMap) {
        Calendar notBefore = Calendar.getInstance();
        notBefore.setTime(x509Certificate.getNotBefore());
        Calendar notAfter = Calendar.getInstance();
        notAfter.setTime(x509Certificate.getNotAfter());
        int comparison = notAfter.compareTo(notBefore);
        int requiredScts = 5;
        int validScts = 0;
        MonthSpan lifetime;
        // A certificate whose end date precedes its start counts as zero months with no extra
        // days, so it needs only 2.
        if (comparison < 0) {
            lifetime = new MonthSpan(0, false);
        } else {
            int yearMonths = (notAfter.get(1) - notBefore.get(1)) * 12;
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. For example, from the
            // 10th of one month to the 5th of the month 15 calendar months later gives 15 - 1 = 14
            // months, because the end day is earlier. The differing days set hasExtraDays, and 2
            // SCTs are required.
            int months = notAfter.get(2) - notBefore.get(2) + yearMonths - (notAfter.get(5) < notBefore.get(5) ? 1 : 0);
            boolean hasExtraDays = notAfter.get(5) != notBefore.get(5);
            lifetime = new MonthSpan(months, hasExtraDays);
        }
        // The number of required SCTs grows with the certificate lifetime in months.
        int months = lifetime.months;
        if (months <= 39) {
            boolean hasExtraDays = lifetime.hasExtraDays;
            if (months != 39 || !hasExtraDays) {
                if (months <= 27 && (months != 27 || !hasExtraDays)) {
                    if (months >= 15) {
                        requiredScts = 3;
                    } else {
                        requiredScts = 2;
                    }
                } else {
                    requiredScts = 4;
                }
            }
        }
        // Only values that are ValidSct count; keys and other result types are ignored.
        if (!linkedHashMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                if (entry.getValue() instanceof ValidSct) {
                    validScts++;
                }
            }
        }
        return validScts < requiredScts ? new TooFewTrustedSctsFailure(linkedHashMap, requiredScts) : new TrustedLogsSuccess(linkedHashMap);
    }

    /**
     * Creates a configuration flag that carries its name and default value.
     */
    public static ConfigFlag newParam(String str, String defaultValue) {
        CommonUtilsKt.requireParam(str, "name");
        CommonUtilsKt.requireParam(defaultValue, "defaultValue");
        return new ConfigFlag(str, defaultValue);
    }

    /**
     * Forwards message to Logger.INSTANCE with level 4 and null in the second slot.
     */
    public void logMessage(String message) {
        CommonUtilsKt.requireParam(message, "message");
        Logger.INSTANCE.log(4, null, message);
    }

    /**
     * Writes the {"val": s} shape that optValue reads back.
     */
    public static final JSONObject toJsonValue(String s) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("val", s);
        return jSONObject;
    }

    /**
     * Returns at once the first row whose name equals account.name, or whose built record has the
     * given uid. Failing both, it returns the last row whose normalized name equals the normalized
     * login, or null. normalizeLogin never returns null, so a null login never makes a login
     * match.
     */
    public static final com.yandex.passport.internal.AccountBuilder findAccountByLogin(List list, Account account,
            com.yandex.passport.internal.entities.Uid uid, String login) {
        com.yandex.passport.internal.AccountBuilder result = null;
        String normalizedLogin;
        if (login != null) {
            normalizedLogin = normalizeLogin(login);
        } else {
            normalizedLogin = null;
        }
        for (com.yandex.passport.internal.AccountBuilder accountRow : (List<com.yandex.passport.internal.AccountBuilder>) list) {
            // A name match on the Account returns the row without building it.
            if (account == null || !CommonUtilsKt.areEqual(account.name, accountRow.name)) {
                // A login match is remembered, but a later uid match takes precedence.
                if (TextUtils.equals(normalizedLogin, normalizeLogin(accountRow.name))) {
                    result = accountRow;
                }
                // A row whose build() returns null can still be picked by login, but never by uid.
                com.yandex.passport.internal.PassportAccount accountInfo = accountRow.build();
                if (accountInfo == null || uid == null || !CommonUtilsKt.areEqual(uid, accountInfo.uid)) {
                    continue;
                }
            }
            result = accountRow;
            break;
        }
        return result;
    }

    /**
     * Rows whose build() returns null are skipped. A uid match returns immediately. Otherwise the
     * last login match wins, so a uid match always beats any login match. Returns the built
     * record, not the row.
     */
    public static final com.yandex.passport.internal.PassportAccount findAccountInfo(List list,
            com.yandex.passport.internal.entities.Uid uid, String login) {
        com.yandex.passport.internal.PassportAccount result = null;
        String normalizedLogin;
        if (login != null) {
            normalizedLogin = normalizeLogin(login);
        } else {
            normalizedLogin = null;
        }
        for (com.yandex.passport.internal.AccountBuilder accountRow : (List<com.yandex.passport.internal.AccountBuilder>) list) {
            com.yandex.passport.internal.PassportAccount accountInfo = accountRow.build();
            if (accountInfo == null) {
                continue;
            }
            if (uid != null && CommonUtilsKt.areEqual(uid, accountInfo.uid)) {
                result = accountInfo;
                break;
            }
            if (TextUtils.equals(normalizedLogin, normalizeLogin(accountRow.name))) {
                result = accountInfo;
            }
        }
        return result;
    }

    /**
     * Each argument must equal the option whole, ignoring case: "Props" matches "props" but
     * "props=1" does not. A null array matches nothing.
     */
    public static final boolean matchesAnyPrefix(String[] args, String prefix) {
        if (args != null) {
            for (String str : args) {
                if (StringsKt.equals(prefix, str, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first index at or after start where str2 occurs in str, or str.length() when it
     * does not occur. For example, "a=b" with "=" from 0 gives 1. A start at or past the end skips
     * the loop and returns the length.
     */
    public static final int indexOfString(String str, String str2, int start) {
        IntProgression range = RangesKt.step(RangesKt.until(start, str.length()), 1);
        int index = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                if (str.regionMatches(index, str2, 0, str2.length())) {
                    return index;
                }
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        return str.length();
    }

    /**
     * Looks the suite up through the library and records it under str, replacing any earlier entry
     * for that name.
     */
    public static final CipherSuite newHostEntry(AppUtils appUtils, String str) {
        CipherSuite suite = CipherSuite.forJavaName(str);
        CIPHER_SUITES.put(str, suite);
        return suite;
    }

    /**
     * Builds one flag map from source configs in three passes. First, indicesByKey is filled
     * through FlagIndexCollector for each config index; its values are lists whose first element
     * is a config index. Next, only the first indexes of lists that pass HAS_MULTIPLE are
     * collected, and configs are filtered against them. Last, the flags of the kept configs are
     * merged in list order.
     */
    public static FlagsHolder groupByKey(ArrayList options) {
        LinkedHashMap indicesByKey = new LinkedHashMap<>();
        int size = options.size();
        int position = 0;
        IntProgression range = RangesKt.step(RangesKt.until(0, size), 1);
        int index = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                MapCompat.forEach(((SourceConfig) options.get(index)).flags, new FlagIndexCollector(indicesByKey, index));
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        // A flag several configs set drops the first config that sets it (which one is inferred).
        List selectedIndices = (List) Scheduler.mapTo(Scheduler.filter(CollectionsKt.asSequence((Iterable) indicesByKey.values()), (kotlin.jvm.functions.Function1) FlagFunctions.HAS_MULTIPLE), (kotlin.jvm.functions.Function1) indices -> ((List) indices).get(0),
                new ArrayList<>());
        // The predicate g_2(6, elementSet) is called with each option and its position, and only
        // options for which it returns true are kept.
        ElementSet elementSet = new ElementSet((Iterable) selectedIndices);
        com.yandex.passport.internal.ui.domik.common.g_2 predicate = new com.yandex.passport.internal.ui.domik.common.g_2(6,
                elementSet);
        ArrayList kept = new ArrayList<>();
        for (Object option : options) {
            int next = position + 1;
            // A negative position would mean the int counter wrapped, and
            // Checks.throwIndexOverflow is called.
            if (position < 0) {
                Checks.throwIndexOverflow();
                throw null;
            }
            if ((Boolean) predicate.invoke(option, position)) {
                kept.add(option);
            }
            position = next;
        }
        ArrayList keptConfigs = (ArrayList) CollectionsKt.toMutableList((Collection) kept);
        LinkedHashMap flags = new LinkedHashMap<>();
        // Kept configs add their flags in their original order through FlagPutter, all into the
        // one LinkedHashMap that FlagsHolder then wraps.
        for (SourceConfig config : (ArrayList<SourceConfig>) keptConfigs) {
            MapCompat.forEach(config.flags, new FlagPutter(config, flags));
        }
        return new FlagsHolder(flags);
    }

    /**
     * Names must be non-empty and use only visible ASCII from '!' to '~', so a space, a control
     * character or a non-ASCII character fails. For example, "X Foo" fails at index 1 with 0x20.
     */
    public static void checkHeaderName(String str) {
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            if ('!' > charAt || charAt >= '\u007f') {
                String message = Util.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, index, str);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public static void checkHeaderValue(String str, String str2) {
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            // Values allow tab plus the range from space to '~'. A newline (0x0a) or 'é' (0xe9) is
            // rejected, and the message reports its code, its index and the header name.
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                String message = Util.format("Unexpected char %#04x at %d in %s value", (int) charAt, index, str2);
                // Values of sensitive headers are kept out of the message.
                String fullMessage = CommonUtilsKt.join(Util.isSensitiveHeader(str2) ? "" : CommonUtilsKt.join(str, ": "), message);
                throw new IllegalArgumentException(fullMessage.toString());
            }
        }
    }

    /**
     * The URL and an is_debug flag taken from environment.isTestEnvironment go into the argument
     * bundle, while logSink is set directly on the fragment's field.
     */
    public static WebFragment newWebFragment(LogSink logSink, String url, Environment environment) {
        CommonUtilsKt.requireParam(url, "url");
        CommonUtilsKt.requireParam(environment, "environment");
        WebFragment fragment = new WebFragment();
        fragment.logSink = logSink;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("is_debug", environment.isTestEnvironment);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The application context must implement AppComponentHolder, or IllegalArgumentException names
     * the class of the given context. It must also be a BaseApplication, or the cast throws
     * ClassCastException. Each call wraps the component in a new NotificationModule.
     */
    public static NotificationModule getAppComponent(Context context) {
        CommonUtilsKt.requireParam(context, "context");
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof AppComponentHolder)) {
            String message = String.valueOf(context.getClass()) + " must implement AppComponent.Holder";
            throw new IllegalArgumentException(message.toString());
        }
        AppComponent component = ((BaseApplication) (AppComponentHolder) applicationContext).getComponent();
        return new NotificationModule(component);
    }

    /**
     * With allowSpaceAndTab false, returns the first date-token character: a digit, a letter, ':',
     * or a control (other than tab) or non-ASCII character. With true, returns the first
     * delimiter, tab included. Returns limit when no such character is found.
     */
    public static int skipTokenChars(String str, int index, int limit, boolean allowSpaceAndTab) {
        while (index < limit) {
            char charAt = str.charAt(index);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || charAt <= '9' && '0' <= charAt
                    || charAt <= 'z' && 'a' <= charAt || charAt <= 'Z' && 'A' <= charAt || charAt == ':') == !allowSpaceAndTab) {
                return index;
            }
            index++;
        }
        return limit;
    }

    /**
     * Returns null for a null parent, so callers can chain lookups without checks.
     */
    public static JSONObject optJsonObject(String str, JSONObject jSONObject) {
        return jSONObject != null ? jSONObject.optJSONObject(str) : null;
    }

    /**
     * Gives 0 for a null entry, and optLong also gives 0 when "time" is missing, so absent entries
     * never raise the maximum above real times.
     */
    public static long optTime(JSONObject jSONObject) {
        return jSONObject != null ? jSONObject.optLong("time") : 0L;
    }

    /**
     * Returns null when the entry or its "val" is missing; otherwise returns d_2.T of the string.
     */
    public static String optValue(JSONObject jSONObject) {
        if (jSONObject != null) {
            String optString = jSONObject.optString("val", null);
            if (optString != null) {
                return com.bumptech.glide.d_2.T(optString);
            }
        }
        return null;
    }

    /**
     * Returns "" for null or empty text. Otherwise " \n" and "\n" become single spaces and double
     * quotes are removed before measuring. Text longer than maxLength is cut and "..." appended,
     * so 70 characters with maxLength 60 give 63.
     */
    public static String abbreviate(int maxLength, CharSequence text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        String str = StringsKt.replace(StringsKt.replace(StringsKt.replace(text.toString(), " \n", " ", false), "\n", " ", false), "\"", "", false);
        if (str.length() <= maxLength) {
            return str;
        }
        String substring = str.substring(0, maxLength);
        CommonUtilsKt.requireValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring.concat("...");
    }

    /**
     * Each call returns a new LogSink built with 3.
     */
    @Override
    public OutputSink createSink() {
        return new LogSink(3);
    }

    /**
     * Like the other defaults here: an input with nothing to check, whose validate does nothing.
     */
    @Override
    public InputValidator createValidator() {
        return new InputValidator() {
            @Override
            public void validate(boolean showError) {
            }
        };
    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest digest) {
        // Nothing is added to the cache key.
    }

    /**
     * Ignores force and always answers with the flag's default value.
     */
    @Override
    public Object readValue(Flag flag, boolean force) {
        CommonUtilsKt.requireParam(flag, "flag");
        return flag.defaultValue;
    }

    /**
     * Both error factories check their argument and then return null, so no PaymentException is
     * ever built from a response body.
     */
    @Override
    public PaymentException create(JsonValue errorBody, int code) {
        CommonUtilsKt.requireParam(errorBody, "errorBody");
        return null;
    }

    @Override
    public PaymentException createFromResponse(JsonValue body) {
        CommonUtilsKt.requireParam(body, "body");
        return null;
    }

    /**
     * Passes the error through withTrigger(4); what that returns is up to PaymentException.
     */
    @Override
    public PaymentException wrap(PaymentException error) {
        CommonUtilsKt.requireParam(error, "error");
        return error.withTrigger(4);
    }

    /**
     * Times flag activation with the timer named "xflags_activate_flags", started immediately. Two
     * TimerCallbacks, tagged 0 and 1, share one StartTime and are attached to the task through
     * chained Promises.then calls.
     */
    @Override
    public PromiseScope convert(RequestTask task) {
        Timer timer = FlagMetrics.timer("xflags_".concat("activate_flags"));
        long startedAt = android.os.SystemClock.elapsedRealtime();
        StartTime startTime = new StartTime(startedAt);
        timer.start();
        RequestTask timedTask = Promises.then(task, new TimerCallback(timer, startTime, 0), null, 5);
        TimerCallback failureCallback = new TimerCallback(timer, startTime, 1);
        Promises.then(timedTask, NoOpCallbacks.INSTANCE, failureCallback, 1);
        // The caller gets back the task it passed in; the timing callbacks hang off the chained
        // promises.
        return task;
    }

    /**
     * Copies the five configuration fields into a FrameworkSQLiteOpenHelper, passing context first
     * and name second.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Context context = configuration.context;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
        return new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    /**
     * Every error resolves to RetryMode.noRetry; the error itself is not inspected.
     */
    @Override
    public PromiseScope toResult(PaymentException error) {
        return PromiseFactory.resolved(RetryMode.noRetry);
    }

    /**
     * Synchronized because CIPHER_SUITES is a shared mutable map. The requested name is
     * cached, so repeated lookups hit directly.
     */
    public synchronized CipherSuite forJavaName(String javaName) {
        CommonUtilsKt.requireParam(javaName, "javaName");
        Map instances = CIPHER_SUITES;
        CipherSuite suite = (CipherSuite) instances.get(javaName);
        if (suite == null) {
            // The same suite may be known under either the TLS_ or the SSL_ prefix.
            String alternateName;
            // On a miss, swaps the four-character prefix, so "TLS_X" tries "SSL_X" and the
            // reverse. A name with neither prefix is retried unchanged.
            if (StringsKt.startsWith(javaName, "TLS_", false)) {
                String rest = javaName.substring(4);
                CommonUtilsKt.requireValue(rest, "this as java.lang.String).substring(startIndex)");
                alternateName = CommonUtilsKt.join(rest, "SSL_");
            } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
                String rest = javaName.substring(4);
                CommonUtilsKt.requireValue(rest, "this as java.lang.String).substring(startIndex)");
                alternateName = CommonUtilsKt.join(rest, "TLS_");
            } else {
                alternateName = javaName;
            }
            suite = (CipherSuite) instances.get(alternateName);
            if (suite == null) {
                // The library lookup runs only when neither name is cached.
                suite = CipherSuite.forJavaName(javaName);
            }
            instances.put(javaName, suite);
        }
        return suite;
    }
}
