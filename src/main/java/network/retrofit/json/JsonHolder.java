/*
 * Wraps one kotlinx.serialization StringFormat, rejecting a null format, so all converters share
 * it.
 */
package network.retrofit.json;

import app.util.CommonUtilsKt;

import kotlinx.serialization.StringFormat;

public final class JsonHolder {
    public final StringFormat json;

    public JsonHolder(StringFormat format) {
        CommonUtilsKt.checkParameterNotNull((Object) format, "format");
        this.json = format;
    }
}
