package com.yandex.passport.common.network;

import ra.MultipartBuilder;
import ra.MultipartPart;
import ra.MultipartType;
import ra.RequestBody;
import ra.RequestFactory;

/**
 * Sends fields as multipart form-data parts instead of a url-encoded body.
 */
public final class FormRequestBuilder extends PostRequestBuilder {
    public final MultipartBuilder formBuilder;

    public FormRequestBuilder(String baseUrl) {
        super(baseUrl);
        this.formBuilder = new MultipartBuilder();
        this.formBuilder.setType(MultipartType.FORM);
    }

    @Override
    public final void addField(String name, String str) {
        // Null values are dropped; each other value becomes its own part, so a repeated name gives
        // repeated parts.
        if (str != null) {
            MultipartBuilder formBuilder = this.formBuilder;
            int initMarker = RequestBody.initMarker;
            MultipartPart part = RequestFactory.createFormData(name, null, RequestFactory.create(str, null));
            formBuilder.parts.add(part);
        }
    }

    @Override
    public final RequestBody createBody() {
        return this.formBuilder.build();
    }
}
