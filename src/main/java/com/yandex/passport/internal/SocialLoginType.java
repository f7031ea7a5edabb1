/*
 * Lists three social login kinds. SocialConfiguration parcels them by name, so renaming a constant
 * changes that form.
 */
package com.yandex.passport.internal;

public enum SocialLoginType {
    SOCIAL, MAIL_OAUTH, MAIL_PASSWORD;

    SocialLoginType() {
    }
}
