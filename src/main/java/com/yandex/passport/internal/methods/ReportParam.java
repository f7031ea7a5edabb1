package com.yandex.passport.internal.methods;

/**
 * Required stash cell name under "stash-cell" (StringArgument kind 22).
 */
public final class ReportParam extends PassportException {
    public static final ReportParam instance = new ReportParam("stash-cell", 2);

    public ReportParam(String str, int i) {
        super(str, i);
    }
}
