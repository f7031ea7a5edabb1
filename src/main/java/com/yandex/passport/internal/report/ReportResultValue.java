/*
 * Reports a boxed Result value under the fixed name "result". When the Result holds a value, the
 * converter turns it into the reported string; when it holds a failure, the string is "error:"
 * followed by the exception message. The one-argument constructor uses ResultConverters.TO_STRING
 * as the converter.
 */
package com.yandex.passport.internal.report;

import kotlin.jvm.functions.Function1;
import lang.Result;

public final class ReportResultValue implements ReportParam {
    public final Function1<Object, String> converter;
    public final String name;
    public final String value;

    public ReportResultValue(Function1<Object, String> function1, Object obj) {
        this.converter = function1;
        this.name = "result";
        Throwable error = Result.exceptionOrNull(obj);
        if (error == null) {
            obj = (String) this.converter.invoke(obj);
        } else {
            // A failure without a message yields the text "error:null".
            obj = "error:" + error.getMessage();
        }
        this.value = (String) obj;
    }

    public ReportResultValue(Object obj) {
        this(ResultConverters.TO_STRING, obj);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
