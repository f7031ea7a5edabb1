package com.yandex.passport.common.network;

import java.util.Map;
import java.util.Set;

import ra.ApiRequest;
import ra.FormBody;
import ra.FormBuilder;
import ra.HttpUrl;
import ra.RequestBody;
import ra.RequestBuilder;

public class PostRequestBuilder extends BaseRequestBuilder {
    public final FormBuilder formBody;

    public PostRequestBuilder(String baseUrl) {
        super(baseUrl);
        this.formBody = new FormBuilder();
    }

    @Override
    public final ApiRequest build() {
        HttpUrl buildHttpUrl = this.urlBuilder.buildHttpUrl();
        RequestBuilder requestBuilder = this.requestBuilder;
        requestBuilder.url = buildHttpUrl;
        requestBuilder.method("POST", createBody());
        return requestBuilder.build();
    }

    public void addField(String name, String str) {
        // Null values are skipped, so optional fields can be passed straight in.
        if (str != null) {
            this.formBody.add(name, str);
        }
    }

    public final void addFields(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            addField((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public RequestBody createBody() {
        FormBuilder formBody = this.formBody;
        // The body holds whatever names and values were collected before build; none collected
        // gives an empty form.
        return new FormBody(formBody.names, formBody.values);
    }
}
