package network.retrofit.json;

import app.util.CommonUtilsKt;

import serialization.Format;

/**
 * Wraps one format; the constructor rejects a null format.
 */
public final class JsonHolder {
    public final Format json;

    public JsonHolder(jsonformat.RetrofitBuilder format) {
        CommonUtilsKt.checkParameterNotNull((Object) format, "format");
        this.json = format;
    }
}
