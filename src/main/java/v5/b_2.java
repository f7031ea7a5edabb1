package v5;

import com.yandex.passport.api.Theme;
import com.yandex.passport.common.account.AccountData;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import mapping.SlothConversions;

/**
 * The SDK's values as the web pages (sloth) take them, and back (an R8-merged helper; each member
 * is one of mapping.SlothConversions).
 */
public final class b_2 {
    private b_2() {
    }

    /** The web pages' theme for the SDK's theme. */
    public static com.yandex.passport.sloth.data.Theme S(Theme theme) {
        return SlothConversions.toSlothTheme(theme);
    }

    /** The web pages' name for the environment. */
    public static AccountData R(Environment environment) {
        return SlothConversions.toCommonEnvironment(environment);
    }

    /** The SDK uid of a uid the web pages name. */
    public static Uid T(com.yandex.passport.common.account.Uid uid) {
        return SlothConversions.toUid(uid);
    }
}
