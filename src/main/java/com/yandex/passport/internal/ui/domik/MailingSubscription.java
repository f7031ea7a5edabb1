/*
 * Three subscription states, each with a lowercase string value; DomikTrack parcels them by
 * constant name.
 */
package com.yandex.passport.internal.ui.domik;

public enum MailingSubscription {
    NOT_SHOWED("not_showed"),
    SHOWED_CHECKED("showed_checked"),
    SHOWED_UNCHECKED("showed_unchecked");
    
    public final String value;

    MailingSubscription(String value) {
        this.value = value;
    }
}
