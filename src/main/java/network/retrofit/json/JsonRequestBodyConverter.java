package network.retrofit.json;

import app.util.CommonUtilsKt;

import retrofit2.Converter;

import kotlinx.serialization.KSerializer;

import serialization.Saver;

/**
 * Encodes a value to a JSON string and wraps it in a body with the stored content type.
 */
public final class JsonRequestBodyConverter implements Converter {
    public final net.ConverterFactory mediaType;
    public final Saver saver;
    public final JsonHolder serializer;

    public JsonRequestBodyConverter(net.ConverterFactory converterFactory, KSerializer saver, JsonHolder serializer) {
        CommonUtilsKt.checkParameterNotNull((Object) converterFactory, "contentType");
        CommonUtilsKt.checkParameterNotNull((Object) serializer, "serializer");
        this.mediaType = converterFactory;
        this.saver = saver;
        this.serializer = serializer;
    }

    /**
     * value is not null-checked here and goes straight to the saver. Encoding runs before the body
     * is created, so an encoding error leaves no body built.
     */
    @Override
    public final Object convert(Object value) {
        JsonHolder jsonHolder = this.serializer;
        jsonHolder.getClass();
        net.ConverterFactory contentType = this.mediaType;
        CommonUtilsKt.checkParameterNotNull(contentType, "contentType");
        Saver serializer = this.saver;
        CommonUtilsKt.checkParameterNotNull(serializer, "saver");
        String body = ((jsonformat.RetrofitBuilder) jsonHolder.json).encodeToString(serializer, value);
        // Read only so the body class is loaded before the body is built; the value is not used.
        int flag = net.BodyContent.companionFlag;
        return net.ReportContinuation.create(body, contentType);
    }
}
