/*
 * Turns one outgoing value into an OkHttp request body: the value is encoded to a JSON string with
 * the stored strategy, then wrapped with the fixed content type.
 */
package network.retrofit.json;

import app.util.CommonUtilsKt;

import retrofit2.Converter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationStrategy;

public final class JsonRequestBodyConverter implements Converter {
    public final okhttp3.MediaType mediaType;
    public final SerializationStrategy saver;
    public final JsonHolder serializer;

    public JsonRequestBodyConverter(okhttp3.MediaType converterFactory, KSerializer saver, JsonHolder serializer) {
        // contentType and serializer are rejected here when null, but saver is not checked until
        // convert runs.
        CommonUtilsKt.checkParameterNotNull((Object) converterFactory, "contentType");
        CommonUtilsKt.checkParameterNotNull((Object) serializer, "serializer");
        this.mediaType = converterFactory;
        this.saver = saver;
        this.serializer = serializer;
    }

    @Override
    public final Object convert(Object value) {
        JsonHolder jsonHolder = this.serializer;
        // getClass throws NullPointerException if the holder is null, so no encoding is attempted.
        jsonHolder.getClass();
        okhttp3.MediaType contentType = this.mediaType;
        CommonUtilsKt.checkParameterNotNull(contentType, "contentType");
        SerializationStrategy serializer = this.saver;
        CommonUtilsKt.checkParameterNotNull(serializer, "saver");
        // Encoding errors from the format propagate to the caller and no body is built.
        String body = jsonHolder.json.encodeToString(serializer, value);
        // Read only so the body class is loaded before the body is built; the value is not used.
        Object flag = okhttp3.RequestBody.Companion;
        return okhttp3.RequestBody.Companion.create(body, contentType);
    }
}
