package com.yandex.passport.api;

/**
 * The area of a picked avatar image to keep; the SDK's CropRectProperties is the implementation.
 */
public interface CropRect {
}
