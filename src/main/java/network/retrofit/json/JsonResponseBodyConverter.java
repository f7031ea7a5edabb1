package network.retrofit.json;

import app.util.CommonUtilsKt;

import retrofit2.Converter;

import kotlinx.serialization.KSerializer;

import serialization.Loader;

/**
 * Decodes a response body with the loader chosen for one target type.
 */
public final class JsonResponseBodyConverter implements Converter {
    public final Loader loader;
    public final JsonHolder serializer;

    public JsonResponseBodyConverter(KSerializer loader, JsonHolder serializer) {
        CommonUtilsKt.checkParameterNotNull((Object) serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    /**
     * Values that are not AuthorizationUrlParams throw at the cast. The whole body is read into
     * one string before decoding starts.
     */
    @Override
    public final Object convert(Object value) {
        net.AuthorizationUrlParams authorizationUrlParams = (net.AuthorizationUrlParams) value;
        CommonUtilsKt.checkParameterNotNull(authorizationUrlParams, "value");
        JsonHolder jsonHolder = this.serializer;
        jsonHolder.getClass();
        Loader deserializer = this.loader;
        CommonUtilsKt.checkParameterNotNull((Object) deserializer, "loader");
        String text = authorizationUrlParams.readText();
        return ((jsonformat.RetrofitBuilder) jsonHolder.json).decodeFromString(deserializer, text);
    }
}
