package com.yandex.passport.internal.ui.webview.webcases;

/**
 * Which web case a web view screen shows. dispatch2.SwitchLambda kind 20 opens the URL by the
 * ordinal: ordinals 3 and 7 POST the case's {@link WebCase#postData()}, every other kind loads the
 * URL with a plain GET, so the order of the constants is fixed. The tree holds two cases
 * ({@link UrlWebCase}, {@link ShowAuthCodeWebCase}) and two screens that read a web view's result
 * (the external action and the TV sign-in); the tree tells neither their places nor the names
 * of the other kinds, which only keep the ordinals.
 */
public enum WebCaseKind {
    URL,
    SHOW_AUTH_CODE,
    EXTERNAL_ACTION,
    POST_FORM,
    TV_AUTH,
    KIND_5,
    KIND_6,
    POST_FORM_2
}
