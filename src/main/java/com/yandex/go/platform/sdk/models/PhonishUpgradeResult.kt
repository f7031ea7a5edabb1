package com.yandex.go.platform.sdk.models

/** How a phonish account upgrade ended; the page gets the name in lowercase. */
enum class PhonishUpgradeResult {
    OK,
    CANCELLED,
    FAILURE,
}
