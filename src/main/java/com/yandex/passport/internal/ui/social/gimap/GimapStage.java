/*
 * Steps of the gimap flow, matched by ordinal in GimapClickListener.
 */
package com.yandex.passport.internal.ui.social.gimap;

public enum GimapStage {
    CHECK_PROVIDER,
    LOGIN,
    ERROR
}
