package input;

import kotlin.jvm.internal.Intrinsics;

/**
 * The card form's inputs passed as their number: 1 card number, 2 expiration date, 3 CVN, where 0
 * stands for null.
 */
public final class InputNames {
    private InputNames() {
    }

    /** Rejects 0 (a null input) as the parameter called name. */
    public static void checkInput(int input, String name) {
        if (input == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static String inputName(int input) {
        switch (input) {
            case 1:
                return "CARD_NUMBER";
            case 2:
                return "EXPIRATION_DATE";
            case 3:
                return "CVN";
            default:
                return "null";
        }
    }
}
