package app.result;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.os.BundleKt;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.sloth.credentialmanager.RequestCredentialManagerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.model.FallbackState;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothActivity;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity;
import com.yandex.passport.sloth.data.SlothDataRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several launch targets. The kind chosen at construction decides both the intent
 * createIntent builds and how parseResult reads the result. Kinds without their own case (3, for
 * one) take the default web card branch in every switch.
 */
public final class ActivityContract extends ActivityResultContract {
    // Selects which of the contracts this instance implements.
    public final int kind;

    public ActivityContract(int i) {
        this.kind = i;
    }

    /**
     * obj is cast to the input type of the current kind, so an input of another type throws
     * ClassCastException. Kinds 4, 8, 9 and the default also cast context to d.l_2 and fail on any
     * other Context.
     */
    @Override
    public final Intent createIntent(Context context, Object obj) {
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent2 = intentSenderRequest.getFillInIntent();
                if (intent2 != null) {
                    // The options bundle moves from the fill-in intent to the outer intent.
                    // removeExtra changes intentSenderRequest.b in place, so the caller's fill-in
                    // intent loses the extra too.
                    Bundle bundleExtra = intent2.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        intent2.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With the fragment flag also set, the request is rebuilt with a null
                        // fill-in intent, keeping the sender and fields c and d. Without the flag
                        // the original request, now without options, is sent.
                        if (intent2.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = intentSenderRequest.getIntentSender();
                            D5.a_2.n(intentSender, "intentSender");
                            intentSenderRequest = new IntentSenderRequest(intentSender, null, intentSenderRequest.getFlagsMask(), intentSenderRequest.getFlagsValues());
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (Log.isLoggable("FragmentManager", 2)) {
                    intent.toString();
                }
                return intent;
            case 1:
                D5.a_2.n(context, "context");
                ((com.yandex.passport.internal.properties.AutoLoginProperties) obj).getClass();
                return null;
            case 2:
                kotlin.Unit input = (kotlin.Unit) obj;
                D5.a_2.n(context, "context");
                D5.a_2.n(input, "input");
                return new Intent(context, RequestCredentialManagerActivity.class);
            case 4:
                com.yandex.passport.internal.properties.LoginProperties input2 = (com.yandex.passport.internal.properties.LoginProperties) obj;
                D5.a_2.n(context, "context");
                D5.a_2.n(input2, "input");
                int bouncerActivityField = BouncerActivity.E;
                return com.yandex.passport.internal.ui.account_upgrade.n_2.c((ComponentActivity) context, input2);
            case 5:
                FallbackState fallbackState = (FallbackState) obj;
                D5.a_2.n(context, "context");
                D5.a_2.n(fallbackState, "input");
                int domikActivityField = DomikActivity.X;
                Intent intent3 = new Intent(context, DomikActivity.class);
                intent3.putExtras(BundleKt.bundleOf(new kotlin.Pair(BouncerActivity.KEY_LOGIN_PROPERTIES, fallbackState.loginProperties)));
                List masterAccounts = fallbackState.masterAccounts;
                D5.a_2.n(masterAccounts, "masterAccounts");
                // The ArrayList constructor copies the list, so later changes to fallbackState.c
                // do not reach the intent.
                ArrayList accounts = new ArrayList(masterAccounts);
                intent3.putExtras(BundleKt.bundleOf(new kotlin.Pair("master-accounts", accounts)));
                ParcelableAccount parcelableAccount = fallbackState.existingAccount;
                // The key is left out entirely, rather than put as null, when there is no account.
                if (parcelableAccount != null) {
                    intent3.putExtras(BundleKt.bundleOf(new kotlin.Pair("master-account", parcelableAccount)));
                }
                // The cast picks the Parcelable overload; an uncast null would match several
                // putExtra overloads and not compile.
                intent3.putExtra("current_account", (Parcelable) null);
                intent3.putExtra("is_relogin", fallbackState.forceRelogin);
                intent3.putExtra("is_account_changing_allowed", fallbackState.isAccountChangingAllowed);
                intent3.putExtra("run_as_transparent", false);
                intent3.putExtra("extra_external_auth_request", fallbackState.externalAuthRequest);
                intent3.putExtra("extra_force_native", fallbackState.forceNative);
                return intent3;
            case 6:
                com.yandex.passport.internal.properties.DeleteAccountProperties input3 = (com.yandex.passport.internal.properties.DeleteAccountProperties) obj;
                D5.a_2.n(context, "context");
                D5.a_2.n(input3, "input");
                Bundle deleteBundle = new Bundle();
                deleteBundle.putAll(BundleKt.bundleOf(new kotlin.Pair("passport-delete-account-properties", input3)));
                return new Intent(context, DeleteForeverActivity.class).putExtras(deleteBundle);
            case 7:
                D9.i_2 input4 = (D9.i_2) obj;
                D5.a_2.n(context, "context");
                D5.a_2.n(input4, "input");
                com.yandex.passport.internal.properties.LoginSuccessProperties properties = (com.yandex.passport.internal.properties.LoginSuccessProperties) input4.a;
                com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour behaviour = (com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour) input4.b;
                D5.a_2.n(properties, "properties");
                D5.a_2.n(behaviour, "behaviour");
                // Both bundles are merged into one. putAll overwrites equal keys, but the two keys
                // differ, so the order does not matter. The loop bound 2 must match the array
                // length.
                Bundle[] logoutBundles = {
                        BundleKt.bundleOf(new kotlin.Pair("passport-logout-properties", properties)),
                        BundleKt.bundleOf(new kotlin.Pair("passport-logout-behaviour", behaviour))};
                Bundle logoutBundle = new Bundle();
                for (; i2 < 2; i2++) {
                    logoutBundle.putAll(logoutBundles[i2]);
                }
                return new Intent(context, LogoutActivity.class).putExtras(logoutBundle);
            case 8:
                SlothDataRepository input5 = (SlothDataRepository) obj;
                return buildSlothIntent((ComponentActivity) context, input5);
            case 9:
                SlothDataRepository input6 = (SlothDataRepository) obj;
                return buildSlothIntent((ComponentActivity) context, input6);
            default:
                SlothDataRepository input7 = (SlothDataRepository) obj;
                return buildSlothIntent((ComponentActivity) context, input7);
        }
    }

    /**
     * Maps result code i and the returned intent, which may be null, to a result for the current
     * kind. In the checks below, -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED.
     */
    @Override
    public final Object parseResult(int i, Intent intent) {
        int i2 = this.kind;
        // These start as the messages used when a check finds nothing better. str stays "Uid" when
        // environment is present but uid is absent; str2 stays "Bundle is empty" when extras are
        // null.
        String str = "Uid";
        String str2 = "Bundle is empty";
        Object obj = null;
        switch (i2) {
            case 0:
                ActivityResult activityResult = new ActivityResult(i, intent);
                switch (i2) {
                    case 0:
                        return activityResult;
                    default:
                        return activityResult;
                }
            case 1:
                // A null intent or any code other than -1 or 13 gives the same not-found failure.
                // Code 13 prefers the "exception" extra, but only an Exception instance is used.
                if (intent == null) {
                    obj = D2.h_2.q(new com.yandex.passport.api.exception.d_2("Accounts for auto login with provided filter not found"));
                } else if (i == -1) {
                    obj = UidFactory.fromBundle(intent.getExtras());
                } else if (i == 13) {
                    Bundle extras2 = intent.getExtras();
                    Serializable serializable2 = extras2 != null ? extras2.getSerializable("exception") : null;
                    obj = serializable2 instanceof Exception
                            ? D2.h_2.q((Exception) serializable2)
                            : D2.h_2.q(new com.yandex.passport.api.exception.d_2("Accounts for auto login with provided filter not found"));
                } else {
                    obj = D2.h_2.q(new com.yandex.passport.api.exception.d_2("Accounts for auto login with provided filter not found"));
                }
                return new D9.k_2(obj);
            case 2:
                // A credential is built only for RESULT_OK with both username and password
                // present. A missing is_from_dialog_key reads as false. Every other case yields
                // null.
                if (i == -1 && intent != null) {
                    Bundle extras3 = intent.getExtras();
                    if (extras3 != null) {
                        String string = extras3.getString("username_key");
                        if (string != null) {
                            String string2 = extras3.getString("password_key");
                            if (string2 != null) {
                                obj = new com.yandex.passport.internal.sloth.credentialmanager.Credentials(string, string2, extras3.getBoolean("is_from_dialog_key"));
                            }
                        }
                    }
                    return obj;
                }
                return null;
            case 4:
                return com.yandex.passport.api.LoginResultParser.parse(intent, i);
            case 5:
                ActivityResult activityResult2 = new ActivityResult(i, intent);
                switch (i2) {
                    case 0:
                        return activityResult2;
                    default:
                        return activityResult2;
                }
            case 6:
                // The deletion screen's codes: RESULT_OK deleted, 13 failed with the "exception", else cancelled.
                Serializable deleteError = intent != null ? intent.getSerializableExtra("exception") : null;
                return i == -1 ? com.yandex.passport.api.Success.INSTANCE : i == 13 && deleteError instanceof Throwable ? new com.yandex.passport.api.FailedWithException((Throwable) deleteError) : com.yandex.passport.api.ActionCancelled.INSTANCE;
            case 7:
                // The raw result code is the whole result; the intent is ignored.
                return Integer.valueOf(i);
            case 8:
                // RESULT_OK maps to P1.c_2.c and RESULT_CANCELED to P1.c_2.b. Any other code is
                // wrapped as new P1.c_2(i).
                return new P1.a_2(i != -1 ? i != 0 ? new P1.c_2(i) : P1.c_2.b : P1.c_2.c, intent);
            case 9:
                // Auth SDK codes are -1 (token), 0 (b_2.a), 13 (error from extras), 392 (e_2 with
                // uid) and 666 (a_2 with uid). Anything else becomes d_2 naming the code.
                if (i != -1) {
                    if (i != 0) {
                        if (i != 13) {
                            if (i != 392) {
                                if (i != 666) {
                                    obj = new com.yandex.passport.internal.ui.sloth.authsdk.FailedWithExceptionState(
                                            new IllegalStateException(com.yandex.passport.internal.sso.a_2.k("Unknown resultCode=", i)));
                                } else {
                                    Bundle extras4 = intent != null ? intent.getExtras() : null;
                                    if (extras4 == null) {
                                        obj = missingData(str2);
                                    } else {
                                        // Environment is checked first. With neither key present
                                        // the report names Environment; with only environment
                                        // present, str keeps "Uid".
                                        if (!extras4.containsKey("passport-result-environment")) {
                                            str = "Environment";
                                        } else if (extras4.containsKey("passport-result-uid")) {
                                            str = null;
                                        }
                                        if (str != null) {
                                            return missingData(str);
                                        }
                                        // Both keys exist here. getInt and getLong still return 0
                                        // if a value has another type.
                                        int i3 = extras4.getInt("passport-result-environment");
                                        long j2 = extras4.getLong("passport-result-uid");
                                        com.yandex.passport.internal.Environment environment = com.yandex.passport.internal.Environment.from(i3);
                                        D5.a_2.l(environment, "from(environmentInteger)");
                                        com.yandex.passport.internal.entities.Uid uid = new com.yandex.passport.internal.entities.Uid(environment, j2);
                                        return new com.yandex.passport.internal.ui.sloth.authsdk.ChooseAccountState(uid);
                                    }
                                }
                            } else {
                                // This matches the 666 branch, but success yields e_2 instead of
                                // a_2.
                                Bundle extras9 = intent != null ? intent.getExtras() : null;
                                if (extras9 == null) {
                                    obj = missingData(str2);
                                } else {
                                    if (!extras9.containsKey("passport-result-environment")) {
                                        str = "Environment";
                                    } else if (extras9.containsKey("passport-result-uid")) {
                                        str = null;
                                    }
                                    if (str != null) {
                                        return missingData(str);
                                    }
                                    int i5 = extras9.getInt("passport-result-environment");
                                    long j4 = extras9.getLong("passport-result-uid");
                                    com.yandex.passport.internal.Environment environment2 = com.yandex.passport.internal.Environment.from(i5);
                                    D5.a_2.l(environment2, "from(environmentInteger)");
                                    com.yandex.passport.internal.entities.Uid uid2 = new com.yandex.passport.internal.entities.Uid(environment2, j4);
                                    return new com.yandex.passport.internal.ui.sloth.authsdk.ReloginState(uid2);
                                }
                            }
                        } else {
                            Bundle extras10 = intent != null ? intent.getExtras() : null;
                            Serializable serializable3 = extras10 != null ? extras10.getSerializable("exception") : null;
                            // A missing or non-Throwable "exception" extra is replaced, so d_2
                            // always gets a throwable.
                            Throwable throwable = serializable3 instanceof Throwable ? (Throwable) serializable3 : null;
                            if (throwable == null) {
                                throwable = new IllegalArgumentException("Throwable is missing in data");
                            }
                            obj = new com.yandex.passport.internal.ui.sloth.authsdk.FailedWithExceptionState(throwable);
                        }
                    } else {
                        obj = com.yandex.passport.internal.ui.sloth.authsdk.CancelledState.INSTANCE;
                    }
                } else {
                    // Keys are checked in order: token, type, expires-in. The first missing one is
                    // named, spelled as the strings stand. Null extras report "Bundle is empty".
                    Bundle extras14 = intent != null ? intent.getExtras() : null;
                    if (extras14 != null) {
                        if (!extras14.containsKey("passport-result-token")) {
                            str2 = "token";
                        } else if (!extras14.containsKey("passport-result-token-type")) {
                            str2 = "toke type";
                        } else if (!extras14.containsKey("passport-result-expires-in")) {
                            str2 = "expires in";
                        } else {
                            str2 = null;
                        }
                    }
                    if (str2 != null) {
                        obj = missingData(str2);
                    } else {
                        if (extras14 == null) {
                            throw new IllegalStateException("Internal error".toString());
                        }
                        // containsKey passing does not guarantee a string. A null or non-string
                        // value throws here instead of returning an error result.
                        String string3 = extras14.getString("passport-result-token");
                        if (string3 == null) {
                            throw new IllegalStateException("can't get required string passport-result-token".toString());
                        }
                        String string4 = extras14.getString("passport-result-token-type");
                        if (string4 == null) {
                            throw new IllegalStateException("can't get required string passport-result-token-type".toString());
                        }
                        long j6 = extras14.getLong("passport-result-expires-in");
                        obj = new com.yandex.passport.internal.ui.sloth.authsdk.SuccessResultState(j6, string3, string4);
                    }
                }
                return obj;
            default:
                // RESULT_OK and RESULT_CANCELED both give b_2.b. Codes 666 and 17121 map to the
                // fixed values b_2.a and b_2.c without reading extras.
                Object webCardResult = com.yandex.passport.internal.ui.sloth.webcard.WebCardResults.CANCELLED;
                if (i != -1 && i != 0) {
                    if (i != 13) {
                        if (i != 392) {
                            if (i != 666) {
                                if (i != 17121) {
                                    if (i != 42) {
                                        if (i == 43) {
                                            // For 43, null extras throw, while 42 and 392 return
                                            // d_2 for the same case. A missing url key returns
                                            // d_2, but a non-string url throws.
                                            Bundle extras15 = intent != null ? intent.getExtras() : null;
                                            if (extras15 != null) {
                                                if (!extras15.containsKey("passport-result-url")) {
                                                    return new com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure(
                                                            new IllegalStateException("Internal error: Required response data is missing: URL"));
                                                }
                                                String url = extras15.getString("passport-result-url");
                                                if (url == null) {
                                                    throw new IllegalStateException("can't get required string passport-result-url".toString());
                                                }
                                                return new com.yandex.passport.internal.ui.sloth.webcard.WebCardOpenUrl(url);
                                            }
                                            throw new IllegalStateException("Internal error: Bundle is empty".toString());
                                        }
                                        webCardResult = new com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure(
                                                new IllegalStateException(com.yandex.passport.internal.sso.a_2.k("Unknown resultCode=", i)));
                                    } else {
                                        // For 42, both url and purpose must be present strings. A
                                        // missing key is named in d_2, and a present but
                                        // non-string value throws.
                                        Bundle extras16 = intent != null ? intent.getExtras() : null;
                                        if (extras16 != null) {
                                            if (!extras16.containsKey("passport-result-url")) {
                                                str2 = "Url";
                                            } else if (!extras16.containsKey("passport-result-purpose")) {
                                                str2 = "Purpose";
                                            } else {
                                                str2 = null;
                                            }
                                        }
                                        if (str2 != null) {
                                            webCardResult = new com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure(
                                                    new IllegalStateException("Internal error: Required response data is missing: ".concat(str2)));
                                        } else {
                                            if (extras16 == null) {
                                                throw new IllegalStateException("Internal error".toString());
                                            }
                                            String url2 = extras16.getString("passport-result-url");
                                            if (url2 == null) {
                                                throw new IllegalStateException("can't get required string passport-result-url".toString());
                                            }
                                            String purpose = extras16.getString("passport-result-purpose");
                                            if (purpose == null) {
                                                throw new IllegalStateException("can't get required string passport-result-purpose".toString());
                                            }
                                            webCardResult = new com.yandex.passport.internal.ui.sloth.webcard.WebCardOpenUrlWithPurpose(url2, purpose);
                                        }
                                    }
                                } else {
                                    webCardResult = com.yandex.passport.internal.ui.sloth.webcard.WebCardResults.CLOSED;
                                }
                            } else {
                                webCardResult = com.yandex.passport.internal.ui.sloth.webcard.WebCardResults.FINISHED;
                            }
                        } else {
                            // In the web card, 392 yields f_2 with the uid. Null extras give d_2
                            // rather than a throw.
                            Bundle extras17 = intent != null ? intent.getExtras() : null;
                            if (extras17 != null) {
                                if (!extras17.containsKey("passport-result-environment")) {
                                    str = "Environment";
                                } else if (extras17.containsKey("passport-result-uid")) {
                                    str = null;
                                }
                                if (str != null) {
                                    return new com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure(
                                            new IllegalStateException("Internal error: Required response data is missing: ".concat(str)));
                                }
                                int i7 = extras17.getInt("passport-result-environment");
                                long j7 = extras17.getLong("passport-result-uid");
                                com.yandex.passport.internal.Environment environment3 = com.yandex.passport.internal.Environment.from(i7);
                                D5.a_2.l(environment3, "from(environmentInteger)");
                                com.yandex.passport.internal.entities.Uid uid3 = new com.yandex.passport.internal.entities.Uid(environment3, j7);
                                return new com.yandex.passport.internal.ui.sloth.webcard.WebCardRelogin(uid3);
                            }
                            webCardResult = new com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure(new IllegalStateException("Bundle is empty"));
                        }
                    } else {
                        Bundle extras18 = intent != null ? intent.getExtras() : null;
                        Serializable serializable4 = extras18 != null ? extras18.getSerializable("exception") : null;
                        Throwable throwable2 = serializable4 instanceof Throwable ? (Throwable) serializable4 : null;
                        if (throwable2 == null) {
                            throwable2 = new IllegalArgumentException("Throwable is missing in data");
                        }
                        webCardResult = new com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure(throwable2);
                    }
                }
                return webCardResult;
        }
    }

    /** The auth SDK screen's failure for a result that lacks the named extra (or all extras). */
    private static Object missingData(String name) {
        return new com.yandex.passport.internal.ui.sloth.authsdk.FailedWithExceptionState(
                new IllegalStateException("Internal error: Required response data is missing: " + name));
    }

    /**
     * Copies the bundle from action.z() into a fresh Bundle and targets the activity for kind 8,
     * kind 9 or any other kind. a() calls this only for those same kinds.
     */
    public final Intent buildSlothIntent(Context context, SlothDataRepository action) {
        switch (this.kind) {
            case 8:
                D5.a_2.n(context, "context");
                D5.a_2.n(action, "input");
                Bundle standaloneBundle = new Bundle();
                standaloneBundle.putAll(action.toBundle());
                return new Intent(context, StandaloneSlothActivity.class).putExtras(standaloneBundle);
            case 9:
                D5.a_2.n(context, "context");
                D5.a_2.n(action, "input");
                Bundle authSdkBundle = new Bundle();
                authSdkBundle.putAll(action.toBundle());
                return new Intent(context, AuthSdkSlothActivity.class).putExtras(authSdkBundle);
            default:
                D5.a_2.n(context, "context");
                D5.a_2.n(action, "input");
                Bundle webCardBundle = new Bundle();
                webCardBundle.putAll(action.toBundle());
                return new Intent(context, WebCardSlothActivity.class).putExtras(webCardBundle);
        }
    }
}
