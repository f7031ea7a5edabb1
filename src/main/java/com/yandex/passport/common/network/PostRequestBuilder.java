/*
 * POST builder with a URL-encoded form body: fields are gathered in formBody, and build attaches
 * whatever createBody returns, which subclasses may override.
 */
package com.yandex.passport.common.network;

import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class PostRequestBuilder extends BaseRequestBuilder {
    public final FormBody.Builder formBody;

    public PostRequestBuilder(String baseUrl) {
        super(baseUrl);
        this.formBody = new FormBody.Builder();
    }

    @Override
    public final Request build() {
        HttpUrl buildHttpUrl = this.urlBuilder.build();
        Request.Builder requestBuilder = this.requestBuilder;
        requestBuilder.url(buildHttpUrl);
        // createBody is called at build time, so every field added before build is included;
        // FormRequestBuilder swaps in its multipart body here.
        requestBuilder.method("POST", createBody());
        return requestBuilder.build();
    }

    public void addField(String name, String str) {
        if (str != null) {
            this.formBody.add(name, str);
        }
    }

    public final void addFields(Map map) {
        // Keys and values are cast to String, so other types throw ClassCastException; null values
        // are skipped by addField.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            addField((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public RequestBody createBody() {
        FormBody.Builder formBody = this.formBody;
        return formBody.build();
    }
}
