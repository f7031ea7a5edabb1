/*
 * A DomikViewModel subclass with no members of its own.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

public final class IdentifierViewModel extends DomikViewModel {
}
