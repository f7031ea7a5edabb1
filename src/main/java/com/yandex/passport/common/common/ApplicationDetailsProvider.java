package com.yandex.passport.common.common;

/**
 * Names the host application to the backend and to analytics.
 */
public interface ApplicationDetailsProvider {
    String getApplicationId();

    String getSourceName();
}
