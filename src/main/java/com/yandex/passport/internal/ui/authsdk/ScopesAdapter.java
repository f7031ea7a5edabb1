/*
 * Shows each requested permission as one row: its title prefixed by a themed dot icon. Rows come
 * from the public scopes list, which other code fills. getItemCount follows its size, so callers
 * must notify the adapter after changing the list.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.R;
import com.yandex.passport.internal.network.response.ResponseDefault;
import com.yandex.passport.internal.ui.util.CenteredImageSpan;
import com.yandex.passport.legacy.ThemeUtils;

import java.util.ArrayList;


/**
 * Адаптер списка запрашиваемых разрешений (scopes).
 */

public final class ScopesAdapter extends BaseScopesAdapter {
    public final ArrayList scopes = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScopeViewHolder scopeViewHolder = (ScopeViewHolder) holder;
        ResponseDefault permission = (ResponseDefault) scopes.get(position);
        // Two leading spaces are added. The first is covered by the dot span below and the second
        // stays as a gap, so a title "Email" shows as dot, space, Email. Each item must be a
        // ResponseDefault or the cast throws.
        SpannableString spannableString = new SpannableString("  " + permission.title);
        TextView textView = scopeViewHolder.textView;
        Context context = textView.getContext();
        int dotAttr = R.attr.passportScopesDot;
        int dotDrawable = R.drawable.passport_scopes_dot_light;
        Drawable loadedDrawable = ThemeUtils.getThemedDrawable(context, context.getTheme(), dotAttr, dotDrawable);
        Drawable drawable = loadedDrawable;
        // Without bounds the drawable has zero size and the span would draw nothing, so its
        // intrinsic size is used.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Первый пробел заменяется иконкой-точкой
        spannableString.setSpan(new CenteredImageSpan(drawable, 0), 0, 1, 17);
        textView.setText(spannableString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_item_scope_redesign, parent, false);
        return new ScopeViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.scopes.size();
    }
}
