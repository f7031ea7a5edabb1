package com.yandex.passport.common.network;

import app.sloth.tasks.SlothTask;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import ra.ApiRequest;
import ra.ConverterFactory;
import ra.HttpUrl;
import ra.RequestBody;
import ra.RequestBuilder;
import ra.RequestFactory;

public final class JsonRequestBuilder extends BaseRequestBuilder {
    public final Function0 contentProvider;
    public final String contentType;
    public final ConverterFactory mediaType;

    /**
     * slothTask supplies the JSON body text; it is called at build time, not in the constructor.
     */
    public JsonRequestBuilder(String baseUrl, SlothTask slothTask) {
        super(baseUrl);
        this.contentProvider = slothTask;
        this.contentType = "application/json; charset=utf-8";
        Pattern typePattern = ConverterFactory.typePattern;
        this.mediaType = RequestFactory.parseMediaType("application/json; charset=utf-8");
    }

    @Override
    public final ApiRequest build() {
        HttpUrl buildHttpUrl = this.urlBuilder.buildHttpUrl();
        RequestBuilder requestBuilder = this.requestBuilder;
        requestBuilder.url = buildHttpUrl;
        int initMarker = RequestBody.initMarker;
        // The content is read fresh on each build, so every build sends the provider's current
        // output.
        String str = (String) this.contentProvider.invoke();
        requestBuilder.method("POST", RequestFactory.create(str, this.mediaType));
        // The content-type header is set explicitly here, besides the media type attached to the
        // body.
        requestBuilder.addHeader("content-type", this.contentType);
        return requestBuilder.build();
    }
}
