/*
 * Wraps one error code string from the web page and compares by that string. knownErrors lists the
 * codes that UrlErrorHandler hands to a command batch instead of showing them.
 */
package com.yandex.passport.sloth;

import java.util.Set;

public final class SlothError {

    /**
     * Holds a single entry. UrlErrorHandler compares lower-cased codes against this set, so
     * entries must be lower case to match.
     */
    public static final Set knownErrors = java.util.Collections.singleton("2fa.ya_team_wrong_way");
    public final String value;

    public SlothError(String str) {
        D5.a_2.n(str, "value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothError)) {
            return false;
        }
        if (!D5.a_2.f(this.value, ((SlothError) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuildert = new StringBuilder("SlothError(value=");
        return F6.StringBuilderUtil.appendAndClose(stringBuildert, this.value, ')');
    }
}
