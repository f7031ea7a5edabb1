package com.yandex.passport.internal.sso;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** String building and service-loading helpers the compiler merged here. */
public final class a_2 {
    private a_2() {
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }

    public static String m(String first, String second) {
        return first + second;
    }

    public static String n(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String z(Object value) {
        return String.valueOf(value);
    }

    /** The coroutine exception handlers the class path registers as services. */
    public static Iterator r() {
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }
}
