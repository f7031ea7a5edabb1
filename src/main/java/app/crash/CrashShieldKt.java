package app.crash;

import com.facebook.V_2;
import com.facebook.z_2;

import app.util.CommonUtilsKt;

import crashreport.CrashType;

import exceptions.ExceptionAnalyzer;

import instrument.InstrumentReport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashShieldKt {

    /**
     * A weak-keyed set, so marking an object does not keep it alive. Membership uses equals and
     * hashCode.
     */
    public static final Set crashedObjects;
    public static boolean enabled;

    static {
        crashedObjects = Collections.newSetFromMap(new WeakHashMap());
    }

    /**
     * Does nothing while enabled is false. A report is analysed and saved only when V_2.c() also
     * returns true.
     */
    public static final void markCrashed(Object obj, Throwable th) {
        CommonUtilsKt.checkParameterNotNull(obj, "o");
        if (!enabled) {
            return;
        }

        crashedObjects.add(obj);

        HashSet hashSet = z_2.a;
        if (V_2.c()) {
            ExceptionAnalyzer.analyze(th);

            InstrumentReport.fromThrowable(th, CrashType.CrashShield).save();
        }
    }

    /**
     * Works whether or not enabled is set, but only objects marked while enabled are ever found.
     */
    public static final boolean isCrashed(Object obj) {
        CommonUtilsKt.checkParameterNotNull(obj, "o");
        return crashedObjects.contains(obj);
    }
}
