/*
 * A property delegate that keeps its value only through a weak reference. A read may return null
 * once the value has been collected, even though a non-null value was set.
 */
package quararex;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class WeakProperty {
    public WeakReference reference;

    public final Object getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        WeakReference weakReference = this.reference;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final void setValue(Object obj, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Setting null drops the reference entirely rather than wrapping null.
        this.reference = value != null ? new WeakReference<>(value) : null;
    }
}
