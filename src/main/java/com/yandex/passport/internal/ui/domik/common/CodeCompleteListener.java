package com.yandex.passport.internal.ui.domik.common;

/** Tells the SMS code screen that the code input changed. */
public final class CodeCompleteListener {
    public final BaseSmsCodeFragment fragment;

    public CodeCompleteListener(BaseSmsCodeFragment fragment) {
        this.fragment = fragment;
    }
}
