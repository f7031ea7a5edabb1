package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.network.exception.ApiException;

public final class GimapException extends ApiException {
    public final HexCodec hexCodec;
    public final GimapErrorDetails errorDetails;

    public GimapException(String message, HexCodec hexCodec, GimapErrorDetails errorDetails) {
        super(message);
        this.hexCodec = hexCodec;
        this.errorDetails = errorDetails;
    }
}
