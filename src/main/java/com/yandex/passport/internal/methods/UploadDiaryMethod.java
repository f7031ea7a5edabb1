/*
 * Describes the UploadDiary call as one shared instance with no arguments. Its result is an int
 * under "UPLOAD_DIARY_RESULT_KEY", because type 1 makes PrimitiveBundleParameter use putInt and
 * getInt. A missing result reads as 0.
 */
package com.yandex.passport.internal.methods;

public final class UploadDiaryMethod extends ApiMethod {
    public static final UploadDiaryMethod instance;
    public static final PrimitiveBundleParameter resultKey;

    static {
        UploadDiaryMethod uploadDiary = new UploadDiaryMethod(MethodName.UploadDiary);
        instance = uploadDiary;
        resultKey = new PrimitiveBundleParameter("UPLOAD_DIARY_RESULT_KEY", 1);
    }

    public UploadDiaryMethod(MethodName name) {
        super(name);
    }

    @Override
    public final BundleParameter getResultKey() {
        return resultKey;
    }
}
