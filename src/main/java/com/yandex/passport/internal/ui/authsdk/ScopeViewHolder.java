package com.yandex.passport.internal.ui.authsdk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the scopes list; the row's view is the text view that shows the scope's title.
 */
public final class ScopeViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ScopeViewHolder(View view) {
        super(view);
        this.textView = (TextView) view;
    }
}
