/*
 * Serves CommonUrl: asString turns a Uri back into its text form, and serializer supplies the
 * MultiFormatSerializer.
 */
package com.yandex.passport.common.url;

import android.net.Uri;

import app.util.CommonUtilsKt;

import kotlinx.serialization.KSerializer;

public final class UrlCompanion
{
    public static String asString(Uri uri)
    {
        CommonUtilsKt.checkParameterNotNull(uri, "uri");
        String string = uri.toString();
        CommonUtilsKt.checkNotNullConcat(string, "uri.toString()");
        return string;
    }

    public final KSerializer serializer()
    {
        // Each call returns a new serializer instance rather than a shared one.
        return new MultiFormatSerializer(0);
    }
}
