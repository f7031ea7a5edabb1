/*
 * Turns an OkHttp response body into a value: the body text is decoded by the shared format with
 * the stored deserialization strategy.
 */
package network.retrofit.json;

import app.util.CommonUtilsKt;

import retrofit2.Converter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.DeserializationStrategy;

public final class JsonResponseBodyConverter implements Converter {
    public final DeserializationStrategy loader;
    public final JsonHolder serializer;

    public JsonResponseBodyConverter(KSerializer loader, JsonHolder serializer) {
        CommonUtilsKt.checkParameterNotNull((Object) serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    /**
     * Values that are not a ResponseBody throw at the cast. The whole body is read into
     * one string before decoding starts.
     */
    @Override
    public final Object convert(Object value) throws java.io.IOException {
        okhttp3.ResponseBody authorizationUrlParams = (okhttp3.ResponseBody) value;
        // A null value passes the cast and is rejected here instead.
        CommonUtilsKt.checkParameterNotNull(authorizationUrlParams, "value");
        JsonHolder jsonHolder = this.serializer;
        jsonHolder.getClass();
        DeserializationStrategy deserializer = this.loader;
        // loader is not checked in the constructor, so a null loader fails here, before the body
        // is read.
        CommonUtilsKt.checkParameterNotNull((Object) deserializer, "loader");
        String text = authorizationUrlParams.string();
        // Text the format cannot decode throws from decodeFromString; bad input does not yield
        // null.
        return jsonHolder.json.decodeFromString(deserializer, text);
    }
}
