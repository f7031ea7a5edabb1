/*
 * Holds one CommonViewModel, set at construction and never reassigned.
 */
package com.yandex.passport.internal.ui.domik;

public final class CommonViewModelHolder {

    public final CommonViewModel commonViewModel;

    public CommonViewModelHolder(CommonViewModel commonViewModel) {
        this.commonViewModel = commonViewModel;
    }
}
