/*
 * Any loading view holder that exposes the view to fade in on bind.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.View;

import viewfactory.ViewHolder;

public interface LoadingView extends ViewHolder {
    View getView();
}
