package com.bumptech.glide;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.modules.SerializersModule;

/** File, text, result and serializer helpers, each handed to the library that does the work. */
public final class c_2 {

    /** The success value of a result is the value itself. */
    public static Object m(Object value) {
        return value;
    }

    public static void Q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean z(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static Integer h0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String U(File file) throws IOException {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void t0(File file, String text) throws IOException {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static void s0(File file, byte[] bytes) throws IOException {
        FilesKt.writeBytes(file, bytes);
    }

    /** The serializer of an enum whose entries carry serial names and annotations. */
    public static KSerializer w(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }

    public static KSerializer X(SerializersModule module, Type type) {
        return SerializersKt.serializer(module, type);
    }

    /** Completes the task with the result on a successful status, else with its ApiException. */
    public static void Z(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }
}
