/*
 * Maps each IParamsCallback.Reason constant's ordinal to a switch key: NETWORK to 1, UNKNOWN to 2
 * and INVALID_RESPONSE to 3.
 */
package analytics;

import io.appmetrica.analytics.IParamsCallback;

public abstract class AppMetricaReasonMapping {
    public static final int[] $SwitchMap$io$appmetrica$analytics$IParamsCallback$Reason;

    static {
        int[] ordinals = new int[IParamsCallback.Reason.values().length];
        try {
            // A constant absent from the library at run time raises NoSuchFieldError. The error is
            // swallowed, so that slot stays 0 like any unlisted reason.
            ordinals[IParamsCallback.Reason.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IParamsCallback.Reason.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IParamsCallback.Reason.INVALID_RESPONSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$appmetrica$analytics$IParamsCallback$Reason = ordinals;
    }
}
