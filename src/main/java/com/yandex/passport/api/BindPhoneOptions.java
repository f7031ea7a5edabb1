package com.yandex.passport.api;

import java.util.Map;

/**
 * What the host asks of the phone-binding screen; the SDK's BindPhoneProperties is the
 * implementation.
 */
public interface BindPhoneOptions {
    Theme getTheme();

    PassportUid getUid();

    String getPhoneNumber();

    boolean isPhoneEditable();

    PassportTokenProperties getWebAmProperties();

    Partitions getPartitions();

    Map getHeaders();
}
