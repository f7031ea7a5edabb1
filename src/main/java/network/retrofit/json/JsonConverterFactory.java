/*
 * Supplies Retrofit with converters between objects and JSON bodies, built on the
 * kotlinx.serialization format in the shared JsonHolder. Each call makes a new converter from the
 * holder and a value derived from the requested type and the format's serializers module; request
 * converters also carry the stored media type as the body's content type.
 */
package network.retrofit.json;

import app.util.CommonUtilsKt;

import retrofit2.Converter;
import retrofit2.Converter.Factory;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Factory {
    public final okhttp3.MediaType mediaType;
    public final JsonHolder serializer;

    public JsonConverterFactory(okhttp3.MediaType converterFactory, JsonHolder serializer) {
        this.mediaType = converterFactory;
        this.serializer = serializer;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        CommonUtilsKt.checkParameterNotNull(type, "type");
        // Only type, methodAnnotations and retrofit are checked here; the parameter annotations
        // may be null.
        CommonUtilsKt.checkParameterNotNull(methodAnnotations, "methodAnnotations");
        CommonUtilsKt.checkParameterNotNull((Object) retrofit, "retrofit");
        JsonHolder jsonHolder = this.serializer;
        // getClass serves as a null check: a null serializer field throws NullPointerException
        // before any converter is built.
        jsonHolder.getClass();
        return new JsonRequestBodyConverter(this.mediaType, com.bumptech.glide.c_2.X(jsonHolder.json.getSerializersModule(), type), jsonHolder);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        CommonUtilsKt.checkParameterNotNull(type, "type");
        // The response side checks annotations instead, since it has no separate method
        // annotations.
        CommonUtilsKt.checkParameterNotNull(annotations, "annotations");
        CommonUtilsKt.checkParameterNotNull((Object) retrofit, "retrofit");
        JsonHolder jsonHolder = this.serializer;
        jsonHolder.getClass();
        return new JsonResponseBodyConverter(com.bumptech.glide.c_2.X(jsonHolder.json.getSerializersModule(), type), jsonHolder);
    }
}
