/*
 * Component exposing a raw Provider; ChangeCurrentViewModel casts its get() result to
 * ChangeCurrentController.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import javax.inject.Provider;

public interface ChangeCurrentComponent {
    Provider getSessionProvider();
}
