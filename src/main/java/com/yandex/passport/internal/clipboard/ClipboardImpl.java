package com.yandex.passport.internal.clipboard;

import android.content.ClipboardManager;

/** Copies texts (error details) to the system clipboard. */
public final class ClipboardImpl implements ClipboardController {
    public final ClipboardManager clipboardManager;

    public ClipboardImpl(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }
}
