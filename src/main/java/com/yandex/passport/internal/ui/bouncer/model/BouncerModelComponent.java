package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Builds the login screen's model.
 */
public interface BouncerModelComponent {
    BouncerViewModel getModel();
}
