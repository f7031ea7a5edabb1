package D5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Null checks and small helpers the Kotlin compiler emits, each handed to the Kotlin runtime. */
public final class a_2 {

    /** A parameter the caller passed may not be null. */
    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A platform call's result may not be null. */
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int p(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void b0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A generated deserializer found required fields of the descriptor missing from seen. */
    public static void a0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The prefix comes second: {@code U(".preferences_pb", name)} is name + ".preferences_pb". */
    public static String U(String suffix, Object prefix) {
        return prefix + suffix;
    }

    public static java.util.Map h0(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
