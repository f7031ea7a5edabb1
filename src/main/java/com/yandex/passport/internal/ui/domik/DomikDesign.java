package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.R;

/**
 * The layouts the sign-in screens are drawn with.
 */
public final class DomikDesign {
    public final int progressLayout = R.layout.passport_domik_progress;
}
