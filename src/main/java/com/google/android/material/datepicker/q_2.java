package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;
import com.yandex.passport.common.properties.LoginFlags;
import com.yandex.passport.common.resources.DrawableResource;
import com.yandex.passport.common.resources.StringResource;
import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.SocialLoginType;
import java.util.LinkedHashMap;
import java.util.Map;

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
            case 27: {
                // SocialConfiguration's order: id and type names, scope, the browser flag, the query
                // parameters (was: kind 27 fell to the default and read a StringResource, so the
                // native social sign-in's request crashed the screen on a device).
                SocialProviderCode id = SocialProviderCode.valueOf(in.readString());
                SocialLoginType type = SocialLoginType.valueOf(in.readString());
                String scope = in.readString();
                boolean isBrowserRequired = in.readInt() != 0;
                int size = in.readInt();
                Map<String, String> extraQueryParams = new LinkedHashMap<>(size);
                for (int i = 0; i != size; i++) {
                    extraQueryParams.put(in.readString(), in.readString());
                }
                return new SocialConfiguration(id, type, scope, isBrowserRequired, extraQueryParams);
            }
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
            case 27:
                return new SocialConfiguration[size];
            default:
                return new StringResource[size];
        }
    }
}
