/*
 * Builds one name/value report parameter from many kinds of input: each constructor stores a kind
 * code, chooses a fixed parameter name for it and renders the input as a string. For kinds 13, 16
 * and 20 the String constructor stores the input in name and a fixed word in value; kind 6, which
 * falls to that constructor's default branch, is stored the same way. getName and getValue then
 * swap the two fields back for these four kinds, so the reported name is the fixed word and the
 * reported value is the input. isEnabled returns true for every instance.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.util.TokenMask;
import util.pool.PeriodMapper;
import android.text.TextUtils;
import app.util.Checks;

import java.util.Set;

public final class ErrorMessage implements ReportParam {
    // Selects which parameter this instance stands for; kinds 6, 13, 16 and 20 report name and value swapped.
    public final int kind;
    public final String name;
    public final String value;

    /**
     * Kind selects the branch: 16 reason, 18 request_id, 25 subtype, 29 state, 20 sender, 21
     * session_hash, 11 and 12 masked tokens, 13 method, 14 notification_message, and anything else
     * language. For example, new ErrorMessage("abc", 13) stores name "abc" and value "method", and
     * after the getter swap it reports method=abc.
     */
    public ErrorMessage(String str, int i) {
        this.kind = i;
        if (i != 16) {
            if (i != 18) {
                Object subtype;
                // Placeholder used by the null-checked branches (12, 21 and 25), so their value is
                // "null" text instead of a null reference.
                Object str2 = "null";
                if (i != 25) {
                    if (i != 29) {
                        if (i != 20) {
                            if (i != 21) {
                                switch (i) {
                                    case 11:
                                        this.name = "mask_master_token";
                                        // Unlike kind 12, the input is masked without a null
                                        // check; String.valueOf turns a null mask result into the
                                        // text "null".
                                        this.value = String.valueOf(TokenMask.mask(str));
                                        return;
                                    case 12:
                                        this.name = "mask_new_master_token";
                                        // A null token skips masking entirely and leaves the
                                        // "null" placeholder.
                                        if (str != null) {
                                            str2 = String.valueOf(TokenMask.mask(str));
                                        }
                                        this.value = str2.toString();
                                        return;
                                    case 13:
                                        this.name = str;
                                        this.value = "method";
                                        return;
                                    case 14:
                                        this.name = "notification_message";
                                        this.value = str;
                                        return;
                                    default:
                                        this.name = str;
                                        this.value = "language";
                                        return;
                                }
                            }
                            this.name = "session_hash";
                            if (str != null) {
                                str2 = str;
                            }
                            this.value = str2.toString();
                            return;
                        }
                        this.name = str;
                        this.value = "sender";
                        return;
                    }
                    // State is stored as given, so a null input leaves value null.
                    this.name = "state";
                    this.value = str;
                    return;
                } else {
                    this.name = "subtype";
                    subtype = str;
                    if (str == null) {
                        subtype = "null";
                    }
                    this.value = subtype.toString();
                    return;
                }
            }
            // The request id is stored as given, with no null substitution.
            this.name = "request_id";
            this.value = str;
            return;
        }
        this.name = str;
        this.value = "reason";
    }

    /**
     * Kind 28 carries the full stack trace text produced by Kotlin's stackTraceToString, causes
     * included, as the value.
     */
    public ErrorMessage(Throwable th) {
        this.kind = 28;
        this.name = "throwable";
        this.value = kotlin.ExceptionsKt.stackTraceToString(th);
    }

    public ErrorMessage(int i, PeriodMapper periodMapper) {
        this.kind = 8;
        this.name = "login_action";
        // The int is turned into a readable action name by SsoEnumMappings.loginActionName.
        this.value = SsoEnumMappings.loginActionName(i);
    }

    public ErrorMessage(int i) {
        this.kind = 7;
        this.name = "link_mode";
        this.value = String.valueOf(i);
    }

    public ErrorMessage(LoginProperties loginProperties) {
        String str;
        this.kind = 9;
        this.name = "login_properties";
        // Both a null LoginProperties and a null loggable string fall back to the text "null".
        if (loginProperties == null || (str = app.util.CommonUtilsKt.toLoggableString(loginProperties)) == null) {
            str = "null";
        }
        this.value = str;
    }

    /**
     * The second argument is the kind: 19 gives result_code, 23 gives size, and any other kind
     * gives request_code; the first argument is always rendered in decimal. For example, new
     * ErrorMessage(5, 19) reports result_code=5.
     */
    public ErrorMessage(int i, int i2) {
        this.kind = i2;
        if (i2 != 19) {
            if (i2 != 23) {
                this.name = "request_code";
                this.value = String.valueOf(i);
                return;
            } else {
                this.name = "size";
                this.value = String.valueOf(i);
                return;
            }
        } else {
            this.name = "result_code";
            this.value = String.valueOf(i);
        }
    }

    public ErrorMessage(long j) {
        this.kind = 24;
        this.name = "speed";
        this.value = String.valueOf(j);
    }

    /**
     * The kind picks the flag's name, and the value is "true" or "false"; any kind not listed in
     * the switch is reported as is_finishing.
     */
    public ErrorMessage(int i, boolean z) {
        String str;
        this.kind = i;
        switch (i) {
            case 1:
                this.name = "is_new_token";
                str = String.valueOf(z);
                break;
            case 2:
                this.name = "is_relogin";
                str = String.valueOf(z);
                break;
            case 3:
                this.name = "is_webauthn_available";
                str = String.valueOf(z);
                break;
            case 4:
                this.name = "is_web_view_closed";
                str = String.valueOf(z);
                break;
            case 10:
                this.name = "mark_plus_users";
                str = String.valueOf(z);
                break;
            case 15:
                this.name = "push_permission";
                str = String.valueOf(z);
                break;
            case 22:
                this.name = "show_close_button";
                str = String.valueOf(z);
                break;
            case 26:
                this.name = "success";
                str = String.valueOf(z);
                break;
            case 27:
                this.name = "support_webauthn";
                str = String.valueOf(z);
                break;
            default:
                this.name = "is_finishing";
                str = String.valueOf(z);
                break;
        }
        this.value = str;
    }

    /**
     * The elements are joined with ", ", so a set holding a and b gives "a, b" in the set's own
     * iteration order.
     */
    public ErrorMessage(Set set) {
        this.kind = 5;
        this.name = "keys";
        this.value = TextUtils.join(", ", set);
    }

    @Override
    public final String getName() {
        // These kinds were stored with their fields reversed in the constructor, so returning
        // value here yields the fixed word such as "method" or "reason".
        switch (this.kind) {
            case 6:
            case 13:
            case 16:
            case 20:
                return this.value;
            default:
                return this.name;
        }
    }

    @Override
    public final String getValue() {
        // Mirror of getName: for the reversed kinds, the caller's input sits in name.
        switch (this.kind) {
            case 6:
            case 13:
            case 16:
            case 20:
                return this.name;
            default:
                return this.value;
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
