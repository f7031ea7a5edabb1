package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.network.exception.ApiException;

public final class GimapException extends ApiException {
    /** The server settings hint (IMAP and SMTP) the backend answered with, if any. */
    public final HexCodec cause;
    /** The known mail service of the address, if the backend named one. */
    public final GimapErrorDetails details;

    public GimapException(String message, HexCodec hexCodec, GimapErrorDetails errorDetails) {
        super(message);
        this.cause = hexCodec;
        this.details = errorDetails;
    }
}
