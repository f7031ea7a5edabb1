/*
 * Builds a POST request whose JSON body comes from the SlothTask passed in as a Function0, which
 * is invoked once for each build call.
 */
package com.yandex.passport.common.network;

import app.sloth.tasks.SlothTask;

import kotlin.jvm.functions.Function0;

import okhttp3.Request;
import okhttp3.MediaType;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public final class JsonRequestBuilder extends BaseRequestBuilder {
    public final Function0 contentProvider;
    public final String contentType;
    public final MediaType mediaType;

    public JsonRequestBuilder(String baseUrl, SlothTask slothTask) {
        super(baseUrl);
        this.contentProvider = slothTask;
        this.contentType = "application/json; charset=utf-8";
        this.mediaType = MediaType.parse("application/json; charset=utf-8");
    }

    @Override
    public final Request build() {
        HttpUrl buildHttpUrl = this.urlBuilder.build();
        Request.Builder requestBuilder = this.requestBuilder;
        requestBuilder.url(buildHttpUrl);
        // The provider runs only now, so the body reflects its state at build time. Its result
        // must be a String, or the cast fails.
        String str = (String) this.contentProvider.invoke();
        requestBuilder.method("POST", RequestBody.create(str, this.mediaType));
        // addHeader appends, so this content-type sits beside any value set earlier rather than
        // replacing it.
        requestBuilder.addHeader("content-type", this.contentType);
        return requestBuilder.build();
    }
}
