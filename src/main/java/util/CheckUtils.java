package util;

import com.yandex.passport.api.PassportApiEnum;

/**
 * Checks on the account SDK's values.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    /** Whether an account with this upgrade status still has an upgrade to make: all but NOT_NEEDED. */
    public static boolean isUpgradeRequired(PassportApiEnum status) {
        return status != PassportApiEnum.NOT_NEEDED;
    }
}
