package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.R;

/**
 * The default style of a sloth screen.
 */
public final class SlothViewModel extends SlothStyle {
    public SlothViewModel() {
        super(R.color.passport_sloth_background, R.color.passport_sloth_content);
    }
}
