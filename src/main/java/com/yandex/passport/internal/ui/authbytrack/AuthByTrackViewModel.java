/*
 * ViewModel for signing in with a forward track: it keeps the use case that performs the
 * authorization, a ProgressHolder for track events, and an ErrorMessageHolder preloaded with
 * message resources for two error codes.
 */
package com.yandex.passport.internal.ui.authbytrack;

import com.yandex.passport.R;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.ProgressHolder;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase;

import androidx.collection.SimpleArrayMap;

public final class AuthByTrackViewModel extends BaseViewModel {

    public final AuthorizeByForwardTrackUseCase authorizeByForwardTrackUseCase;

    public final ProgressHolder trackEvents;
    public final ErrorMessageHolder errorMessages;

    public AuthByTrackViewModel(AuthorizeByForwardTrackUseCase authorizeByForwardTrackUseCase) {
        CommonUtilsKt.checkParameterNotNull(authorizeByForwardTrackUseCase, "authorizeByForwardTrackUseCase");
        this.authorizeByForwardTrackUseCase = authorizeByForwardTrackUseCase;
        this.trackEvents = new ProgressHolder();

        ErrorMessageHolder errorMessageHolder = new ErrorMessageHolder();
        SimpleArrayMap errorToMessage = errorMessageHolder.errorToMessage;
        CommonUtilsKt.checkNotNullConcat(errorToMessage, "errorToMessage");
        // Keys are error codes as strings; a code with no entry here gets no specific message from
        // this map, and putting an existing key again replaces its resource id.
        errorToMessage.put("unknown error", R.string.passport_error_qr_unknown_error);
        errorToMessage.put("account.invalid_type", R.string.passport_error_qr_2fa_account);
        this.errorMessages = errorMessageHolder;
    }
}
