/*
 * Per-screen record that survives parceling and saves or restores a fragment's state around its
 * lifecycle. On ON_DESTROY it captures the fragment's instance state into a fresh Bundle and the
 * view hierarchy into viewHierarchyState, and on ON_CREATE it hands both back. writeToParcel and
 * the Parcel constructor must keep the same field order, and the fragment itself is not written,
 * so a restored instance ignores lifecycle events until fragment is set again.
 */
package com.yandex.passport.internal.ui.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import androidx.fragment.app.Fragment;

public final class ViewState implements Parcelable, LifecycleObserver {
    public static final Creator<ViewState> CREATOR = new AuthSdkCreator(5);
    public final String key;
    public Bundle arguments;
    public final String argument;
    public final int type;

    /**
     * 0 is the unset value: writeToParcel encodes it as -1, and the Parcel constructor turns any
     * negative value back into 0.
     */
    public int state = 0;
    public SparseArray viewHierarchyState = new SparseArray();

    /**
     * Stays null until the first ON_DESTROY, so an ON_CREATE before that passes null to
     * onViewStateRestored.
     */
    public Bundle savedState = null;

    public Fragment fragment;

    public ViewState(String key, String argument, Bundle arguments, Fragment baseFragment, int type) {
        this.key = key;
        this.argument = argument;
        this.arguments = arguments;
        this.fragment = baseFragment;
        this.type = type;
    }

    public ViewState(Parcel parcel) {
        this.key = parcel.readString();
        this.argument = parcel.readString();
        this.arguments = parcel.readBundle(ViewState.class.getClassLoader());
        this.type = x.h_2.c(3)[parcel.readInt()];
        int readInt = parcel.readInt();
        if (readInt >= 0) {
            readInt = x.h_2.c(3)[readInt];
        } else {
            readInt = 0;
        }
        this.state = readInt;

        // A count of 0 leaves in place the empty SparseArray from the field initializer; otherwise
        // that many pairs of view id and Parcelable are read in turn.
        int readInt2 = parcel.readInt();
        if (readInt2 > 0) {
            this.viewHierarchyState = new SparseArray();

            for (int i = 0; i < readInt2; i++) {
                this.viewHierarchyState.put(parcel.readInt(), parcel.readParcelable(ViewState.class.getClassLoader()));
            }
        }

        this.savedState = parcel.readBundle(ViewState.class.getClassLoader());
        // Not part of the parcel, so both lifecycle callbacks return early until a fragment is
        // assigned.
        this.fragment = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onViewCreated() {
        Fragment baseFragment = this.fragment;
        if (baseFragment == null) {
            return;
        }
        baseFragment.onViewStateRestored(this.savedState);
        View view = baseFragment.getView();
        if (view != null) {
            view.restoreHierarchyState(this.viewHierarchyState);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onViewDestroy() {
        Fragment baseFragment = this.fragment;
        if (baseFragment == null) {
            return;
        }
        // A new Bundle is made on each destroy, so only the latest saved state is kept, while
        // saveHierarchyState refills the same SparseArray.
        Bundle bundle = new Bundle();
        this.savedState = bundle;
        baseFragment.onSaveInstanceState(bundle);
        View view = baseFragment.getView();
        if (view != null) {
            view.saveHierarchyState(this.viewHierarchyState);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.argument);
        parcel.writeBundle(this.arguments);
        parcel.writeInt(x.h_2.b(this.type));
        int i2 = this.state;
        parcel.writeInt(i2 == 0 ? -1 : x.h_2.b(i2));

        SparseArray sparseArray = this.viewHierarchyState;
        // The count goes first so the reader knows how many id and Parcelable pairs follow; a null
        // array is written as a count of 0.
        parcel.writeInt(sparseArray == null ? 0 : sparseArray.size());
        if (sparseArray != null) {
            for (int i3 = 0; i3 < sparseArray.size(); i3++) {
                parcel.writeInt(sparseArray.keyAt(i3));
                parcel.writeParcelable((Parcelable) sparseArray.valueAt(i3), i);
            }
        }

        parcel.writeBundle(this.savedState);
    }
}
