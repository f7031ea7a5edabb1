package com.yandex.passport.internal.ui.authsdk;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for scopes adapter.
 */
public abstract class BaseScopesAdapter extends RecyclerView.Adapter {
}
