/*
 * Multipart variant of the POST builder: each non-null field becomes a form-data part, and in
 * build the multipart body takes the place of the parent's URL-encoded one.
 */
package com.yandex.passport.common.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FormRequestBuilder extends PostRequestBuilder {
    public final MultipartBody.Builder formBuilder;

    public FormRequestBuilder(String baseUrl) {
        super(baseUrl);
        this.formBuilder = new MultipartBody.Builder();
        this.formBuilder.setType(MultipartBody.FORM);
    }

    @Override
    public final void addField(String name, String str) {
        if (str != null) {
            MultipartBody.Builder formBuilder = this.formBuilder;
            // The part has no file name and its body no media type. The parent's addFields also
            // lands here, since it calls addField.
            MultipartBody.Part part = MultipartBody.Part.createFormData(name, null, RequestBody.create(str, null));
            formBuilder.addPart(part);
        }
    }

    @Override
    public final RequestBody createBody() {
        return this.formBuilder.build();
    }
}
