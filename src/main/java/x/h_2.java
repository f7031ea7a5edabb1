package x;

import util.pool.PeriodMapper;

/**
 * The int-coded enums' helpers (a constant stands as its code, its ordinal plus one): c(n) the
 * codes of an enum with n constants, b(code) the ordinal of a code.
 */
public final class h_2 {

    private h_2() {
    }

    public static int[] c(int count) {
        return PeriodMapper.values(count);
    }

    public static int b(int code) {
        return PeriodMapper.ordinal(code);
    }
}
