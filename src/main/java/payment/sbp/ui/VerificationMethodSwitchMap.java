/*
 * Builds a switch table sized by VerificationMethod's value count, in which index 1 maps to case 1
 * and every other index stays 0.
 */
package payment.sbp.ui;

import payment.VerificationMethod;

// Ordinal mapping for switches over VerificationMethod.
public abstract class VerificationMethodSwitchMap {
    public static final int[] $SwitchMap$payment$VerificationMethod;

    static {
        int[] is = new int[VerificationMethod.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$VerificationMethod = is;
    }
}
