package app.expression;

import app.util.Checks;
import com.yandex.passport.internal.ui.social.gimap.a_2;

public abstract class Attributes {

    public static final a_2 appBuildNumber = new a_2("appBuildNumber", ValueType.Int);

    public static final a_2 applicationId = new a_2("applicationId", ValueType.String_);

    public static final a_2 lang = new a_2("lang", ValueType.String_);

    public static final a_2 osVersion = new a_2("osVersion", ValueType.Version);

    public static final a_2 uuid = new a_2("uuid", ValueType.String_);

    /**
     * Declared as a string type, not an int, even though it is a modulo result.
     */
    public static final a_2 uuidHashMod100 = new a_2("uuidHashMod100", ValueType.String_);

    static {
        // The list order differs from declaration order: lang comes first and uuid last.
        Checks.listOf(new a_2[]{lang, osVersion, appBuildNumber, applicationId, uuidHashMod100, uuid});
    }
}
