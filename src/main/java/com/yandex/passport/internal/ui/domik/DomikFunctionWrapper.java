/*
 * One-argument function whose behavior is chosen by kind. Kind 0 forwards a Boolean to the
 * activity's view model, kind 1 applies an IMAP and SMTP hint pair to a Gimap request, and any
 * other kind passes the request to a Gimap fragment's state update. The target object must match
 * the kind, since it is cast without a check.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment2;
import com.yandex.passport.internal.ui.social.gimap.GimapRequest;
import com.yandex.passport.internal.ui.social.gimap.GimapSettings;
import com.yandex.passport.internal.ui.social.gimap.HexCodec;
import kotlin.jvm.functions.Function1;
import app.util.CommonUtilsKt;

public final class DomikFunctionWrapper implements Function1 {

    public final int kind;
    public final Object target;

    public DomikFunctionWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            int mask = 19;
            if (i != 1) {
                return ((BaseGimapFragment2) this.target).updateState((GimapRequest) obj);
            }
            // Apply the IMAP and SMTP hints to the current request
            HexCodec hexCodec = (HexCodec) this.target;
            GimapRequest gimapRequest = (GimapRequest) obj;
            gimapRequest.getClass();
            // Both halves of the hint are null-checked before use. The input request is not
            // changed; a copy carrying the hinted settings is returned.
            CommonUtilsKt.checkParameterNotNull(hexCodec, "hint");
            GimapSettings imapHint = (GimapSettings) hexCodec.first;
            CommonUtilsKt.checkNotNullConcat(imapHint, "hint.imapHint");
            GimapSettings imapSettings = gimapRequest.imapSettings.applyHint(imapHint);
            GimapSettings smtpHint = (GimapSettings) hexCodec.second;
            CommonUtilsKt.checkNotNullConcat(smtpHint, "hint.smtpHint");
            return GimapRequest.copy(gimapRequest, null, null, imapSettings, gimapRequest.smtpSettings.applyHint(smtpHint), mask);
        }
        // Kind 0 always returns null, so callers get no value back.
        DomikActivity domikActivity = (DomikActivity) this.target;
        Boolean value = (Boolean) obj;
        domikActivity.viewModel.flagEvent.l(value);
        return null;
    }
}
