package enums;

import com.yandex.passport.api.AccountType;

/**
 * The values of the SDK's number-coded kinds: kind 3 is the account kinds, numbered 1 to the
 * number of AccountType values in their order.
 */
public final class Period {
    private Period() {
    }

    public static int[] getValues(int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("no values of kind " + kind);
        }
        int[] values = new int[AccountType.values().length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
