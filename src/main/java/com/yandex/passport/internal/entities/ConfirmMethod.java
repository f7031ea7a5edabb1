package com.yandex.passport.internal.entities;

/** How a phone confirmation code is delivered; sent as "confirm_method" in lower case ("by_sms"). */
public enum ConfirmMethod {
    BY_SMS
}
