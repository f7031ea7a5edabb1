/*
 * Remembers objects marked as crashed while enabled is set, holding them weakly so a mark
 * disappears once its object is garbage-collected. isCrashed queries the same set. When marking is
 * enabled and automatic event logging is on, the throwable is also analysed and saved as a
 * CrashShield report.
 */
package app.crash;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

import app.util.CommonUtilsKt;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashShieldKt {

    public static final Set crashedObjects;
    public static boolean enabled;

    static {
        // WeakHashMap compares keys with equals and hashCode, so two equal objects share one mark.
        crashedObjects = Collections.newSetFromMap(new WeakHashMap());
    }

    /**
     * Does nothing while enabled is false. A report is analysed and saved only when the SDK's
     * automatic event logging is also on.
     */
    public static final void markCrashed(Object obj, Throwable th) {
        CommonUtilsKt.checkParameterNotNull(obj, "o");
        if (!enabled) {
            return;
        }

        crashedObjects.add(obj);

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(th);

            InstrumentData.Builder.build(th, InstrumentData.Type.CrashShield).save();
        }
    }

    /**
     * Ignores enabled, so marks made earlier stay visible after marking is turned off.
     */
    public static final boolean isCrashed(Object obj) {
        CommonUtilsKt.checkParameterNotNull(obj, "o");
        return crashedObjects.contains(obj);
    }
}
