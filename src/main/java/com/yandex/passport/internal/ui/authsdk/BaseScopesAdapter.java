package com.yandex.passport.internal.ui.authsdk;

import y0.RecyclerViewAdapter;

/**
 * Base class for scopes adapter.
 */
public abstract class BaseScopesAdapter extends RecyclerViewAdapter {
}
