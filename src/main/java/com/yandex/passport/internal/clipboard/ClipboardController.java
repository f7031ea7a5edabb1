package com.yandex.passport.internal.clipboard;

/** Where the SDK's screens copy texts to. */
public interface ClipboardController {
}
