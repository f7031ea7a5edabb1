/*
 * Looks up the views of the Auth SDK screen once, from a root view, and keeps them in final fields
 * so other code can toggle them without repeated lookups. It also prepares the permissions list
 * with a ScopesAdapter. It picks how progress is shown: an inline progress view when the layout
 * has one, otherwise a dialog. hideProgress clears the content, the error, and whichever progress
 * form exists.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.R;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;
import com.yandex.passport.internal.ui.ProgressDialogFactory;

/**
 * Содержит все View экрана Auth SDK.
 */

public final class AuthSdkViews {
    public final Toolbar toolbar;
    public final View retryButton;
    public final View declineButton;
    public final Button acceptButton;
    public final TextView appNameView;
    public final ImageView appIconView;
    public final View errorView;
    public final TextView errorMessage;
    public final View contentLayout;
    public final View progressLayout;
    public final Dialog progressDialog;
    public final Button otherAccountButton;
    public final ImageView avatarView;
    public final ImageLoadingClient imageLoader;
    public final ScopesAdapter scopesAdapter;

    /**
     * Скрывает контент, ошибку и прогресс.
     */
    public final void hideProgress() {
        contentLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        View view = progressLayout;
        // progressDialog is only created when progressLayout is missing, so at most one of them is
        // set, and each is null-checked before use.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * findViewById returns null for an id the layout lacks, and each cast throws
     * ClassCastException if a view has another type. The permissions list is configured right
     * away, so recycler_permissions must exist.
     */
    public AuthSdkViews(View view, ImageLoadingClient imageLoadingClient) {
        toolbar = view.findViewById(R.id.toolbar);
        View contentView = view.findViewById(R.id.layout_content);
        this.contentLayout = contentView;
        View errorLayout = view.findViewById(R.id.layout_error);
        this.errorView = errorLayout;
        View errorText = view.findViewById(R.id.text_error);
        TextView textView = (TextView) errorText;
        this.errorMessage = textView;
        View appName = view.findViewById(R.id.text_app_name);
        this.appNameView = (TextView) appName;
        View appIcon = view.findViewById(R.id.image_app_icon);
        this.appIconView = (ImageView) appIcon;
        this.avatarView = (ImageView) view.findViewById(R.id.image_avatar);
        View permissions = view.findViewById(R.id.recycler_permissions);
        RecyclerView recyclerView = (RecyclerView) permissions;
        View accept = view.findViewById(R.id.button_accept);
        this.acceptButton = (Button) accept;
        View decline = view.findViewById(R.id.button_decline);
        this.declineButton = decline;
        View retry = view.findViewById(R.id.button_retry);
        this.retryButton = retry;
        this.otherAccountButton = (Button) view.findViewById(R.id.button_other_account);
        this.progressLayout = view.findViewById(R.id.progress);
        Dialog dialog = null;
        // Layouts without a progress view get a dialog built from the root view's context instead,
        // and hideProgress dismisses it.
        if (this.progressLayout == null) {
            Context context = view.getContext();
            dialog = ProgressDialogFactory.createProgressDialog(context);
        }
        this.progressDialog = dialog;
        recyclerView.getContext();
        // The 1 is vertical orientation, and false keeps items in normal top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        ScopesAdapter scopesAdapter = new ScopesAdapter();
        this.scopesAdapter = scopesAdapter;
        recyclerView.setAdapter(scopesAdapter);
        // The image loader is only stored here for other code to use; nothing in this class calls
        // it.
        this.imageLoader = imageLoadingClient;
    }


}
