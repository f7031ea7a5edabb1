package com.yandex.auth;

/**
 * The account types of the older auth library, as int codes: 1 a plain (or unknown) account, 2 a
 * social one, 3 a phone-only one, 4 a team account.
 */
public final class LegacyAccountType {

    public static final int NORMAL = 1;
    public static final int SOCIAL = 2;
    public static final int PHONISH = 3;
    public static final int TEAM = 4;

    private LegacyAccountType() {
    }

    /** The code of a type name as the older library stored it; null and unknown names are plain. */
    public static int from(String type) {
        if (type == null) {
            return NORMAL;
        }
        switch (type) {
            case "social":
                return SOCIAL;
            case "phonish":
                return PHONISH;
            case "team":
                return TEAM;
            default:
                return NORMAL;
        }
    }
}
