/*
 * Three registration origins; DomikTrack writes the chosen constant's name into its parcel.
 */
package com.yandex.passport.internal.ui.domik;

public enum RegistrationOrigin {
    REGISTRATION,
    REGISTRATION_ACCOUNT_NOT_FOUND,
    LOGIN_RESTORE
}
