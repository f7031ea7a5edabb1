package com.yandex.passport.internal.methods;

/**
 * Required raw JSON string under "raw-json" (StringArgument kind 21).
 */
public final class ReportParamEntry extends PassportException {
    public static final ReportParamEntry instance = new ReportParamEntry("raw-json", 2);

    public ReportParamEntry(String str, int i) {
        super(str, i);
    }
}
