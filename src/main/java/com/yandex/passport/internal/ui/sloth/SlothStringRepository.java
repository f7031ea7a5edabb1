package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;


public final class SlothStringRepository implements SlothStringProvider {
    public final ErrorMatchers commonErrors;

    public SlothStringRepository(ErrorMatchers commonErrors) {
        this.commonErrors = commonErrors;
    }

    /**
     * Maps a string id's ordinal to a resource id. Only ordinals 0 to 7 are accepted; any other
     * throws IllegalArgumentException, so every new string id needs its own case.
     */
    public final int getErrorTextRes(int string) {
        // The id is the ordinal plus one (0 stands for none).
        switch (string - 1) {
            case 0:
                return R.string.passport_webview_unexpected_error_text;
            case 1:
                return R.string.passport_webview_404_error_text;
            case 2:
                return R.string.passport_webview_coonection_lost_error_text;
            case 3:
                return R.string.passport_webview_back_button_text;
            case 4:
                return R.string.passport_fatal_error_dialog_text;
            case 5:
                return R.string.passport_fatal_error_dialog_button;
            case 6:
                return R.string.passport_debug_information_title;
            case 7:
                return R.string.passport_reg_try_again;
            default:
                throw new IllegalArgumentException("Unknown string id " + string);
        }
    }
}
