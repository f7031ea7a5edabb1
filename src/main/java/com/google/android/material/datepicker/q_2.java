package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;
import com.yandex.passport.common.properties.LoginFlags;
import com.yandex.passport.common.resources.DrawableResource;
import com.yandex.passport.common.resources.StringResource;

/** Reads back what writeToParcel wrote, for the class the kind names. */
public final class q_2 implements Parcelable.Creator {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 19:
                return new LoginFlags(in.readInt() != 0, in.readString(), in.readInt() != 0, in.readInt() != 0);
            case 20:
                return new DrawableResource(in.readInt());
            default:
                return new StringResource(in.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new LoginFlags[size];
            case 20:
                return new DrawableResource[size];
            default:
                return new StringResource[size];
        }
    }
}
