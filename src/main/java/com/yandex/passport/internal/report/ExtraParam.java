package com.yandex.passport.internal.report;

import android.text.TextUtils;

import java.util.List;

/**
 * Report parameter keyed by an integer kind; each kind fixes the name, the value is passed through.
 */
public final class ExtraParam implements ReportParam {
    public final String name;
    public final String value;

    public ExtraParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ExtraParam(String str, int i) {
        switch (i) {
            case 2:
                this.name = "id";
                break;
            case 3:
                this.name = "extra";
                break;
            case 4:
                this.name = "app_version";
                break;
            case 18:
                this.name = "url";
                break;
            case 23:
                this.name = "error";
                break;
            case 26:
                this.name = "from_flag";
                break;
            case 27:
                this.name = "from";
                break;
            default:
                this.name = "value";
                break;
        }
        this.value = str;
    }

    /**
     * The ids joined by commas, in list order; an empty list gives an empty value.
     */
    public ExtraParam(List ids) {
        this.name = "ids";
        this.value = TextUtils.join(",", ids);
    }

    /** A named list (an account's badge ids under its uid), its items joined by commas. */
    public ExtraParam(String name, List values) {
        this.name = name;
        this.value = TextUtils.join(",", values);
    }

    /**
     * A list of uids and how many there are, by kind: 10 the listed accounts' uids, 9 their count,
     * 8 the new accounts' uids, 7 their count.
     */
    public ExtraParam(int kind, List ids) {
        this.name = kind == 8 ? "new_uids" : "uids";
        this.value = TextUtils.join(",", ids);
    }

    /**
     * A number by kind: 9 the listed accounts' count, 7 the new accounts' count, 15 the native
     * screens' result code (the fallback's result report), named as ErrorMessage names one.
     */
    public ExtraParam(int count, int kind) {
        this.name = kind == 7 ? "new_uids_count" : kind == 15 ? "result_code" : "uids_count";
        this.value = String.valueOf(count);
    }

    /**
     * Any value (a screen state, a result), named after its class in snake case (ErrorState ->
     * error_state) and reported by its text.
     */
    public ExtraParam(Object value) {
        this.name = value == null ? "value" : value.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
        this.value = String.valueOf(value);
    }

    public ExtraParam(int mode) {
        this.name = "mode";
        this.value = String.valueOf(mode);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
