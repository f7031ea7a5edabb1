/*
 * Wraps one named string value as a report parameter, with the name picked by the constructor
 * used. A string with a kind code gets a fixed name, and a uid, uri or upgrade type gets a name of
 * its own. Every instance reports itself as enabled.
 */
package com.yandex.passport.internal.report;

import android.net.Uri;

import com.yandex.passport.internal.entities.Uid;

/**
 * Report parameter for identifiers: an account uid, a uri, or a string whose kind fixes the name.
 */
public class ReportParameter implements ReportParam {
    public final String name;
    public final String value;

    public ReportParameter(String str, int i) {
        // Example: new ReportParameter("42", 4) reports as uid=42. Kind 23 names it error.
        switch (i) {
            case 0:
                this.name = "track_id";
                break;
            case 3:
                this.name = "application_id";
                break;
            case 4:
                this.name = "uid";
                break;
            case 11:
                this.name = "package_name";
                break;
            case 18:
                this.name = "source";
                break;
            case 23:
                this.name = "error";
                break;
            // Any kind code not listed here, such as 1 or 99, falls back to the generic name
            // value.
            default:
                this.name = "value";
                break;
        }
        this.value = str;
    }

    public ReportParameter(Uid uid) {
        this.name = "uid";
        // A null uid throws a NullPointerException here, because getValue() is called on it.
        this.value = String.valueOf(uid.getValue());
    }

    public ReportParameter(Uri uri) {
        this.name = "uri";
        // String.valueOf never throws, so a null uri is reported as the text null.
        this.value = String.valueOf(uri);
    }

    /** An account upgrade type, named after its enum as the other enum parameters are. */
    public ReportParameter(com.yandex.passport.internal.upgrader.UpgradeType upgradeType) {
        this.name = "upgrade_type";
        this.value = String.valueOf(upgradeType);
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
        // Always true, so a filter on isEnabled never drops this parameter.
        return true;
    }
}
