package com.yandex.passport.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PassportEnvironment;
import com.yandex.passport.common.account.AccountData;

import java.util.HashMap;

/**
 * The account backend an account lives in. The ids are the keys of the backend and frontend
 * client maps: 1 production, 2 team, 3 testing, 4 team testing, 5 RC. There is one instance per
 * id, so a parcel gives back the same instance.
 */
public final class Environment implements PassportEnvironment, Parcelable {
    public static final HashMap<Integer, Environment> byInteger = new HashMap<>();
    public static final Environment PRODUCTION = new Environment(1, "PRODUCTION");
    public static final Environment TEAM_PRODUCTION = new Environment(2, "TEAM_PRODUCTION");
    public static final Environment TESTING = new Environment(3, "TESTING");
    public static final Environment TEAM_TESTING = new Environment(4, "TEAM_TESTING");
    public static final Environment RC = new Environment(5, "RC");
    public static final Environment DEFAULT = PRODUCTION;
    /**
     * The environments whose config the SDK keeps (EnvironmentPreferences), each in the file named
     * by its id: "config_1" production, "config_3" testing.
     */
    public static final Environment PRIMARY = PRODUCTION;
    public static final Environment SECONDARY = TESTING;
    public static final Parcelable.Creator<Environment> CREATOR = new Parcelable.Creator<Environment>() {
        @Override
        public Environment createFromParcel(Parcel parcel) {
            return from(parcel.readInt());
        }

        @Override
        public Environment[] newArray(int size) {
            return new Environment[size];
        }
    };

    /** The callers read the id under three names. */
    public final int integer;
    public final int id;
    public final int value;
    private final String name;

    private Environment(int integer, String name) {
        this.integer = integer;
        this.id = integer;
        this.value = integer;
        this.name = name;
        byInteger.put(integer, this);
    }

    public static Environment from(int integer) {
        Environment environment = byInteger.get(integer);
        if (environment == null) {
            throw new IllegalArgumentException("Unknown environment " + integer);
        }
        return environment;
    }

    public static Environment from(PassportEnvironment passportEnvironment) {
        return from(passportEnvironment.getId());
    }

    public static Environment fromValue(int value) {
        return from(value);
    }

    public static Environment fromId(int id) {
        return from(id);
    }

    @Override
    public int getId() {
        return integer;
    }

    public AccountData toAccountData() {
        switch (integer) {
            case 2:
                return AccountData.TEAM_PRODUCTION;
            case 3:
                return AccountData.TESTING;
            case 4:
                return AccountData.TEAM_TESTING;
            case 5:
                return AccountData.RC;
            default:
                return AccountData.PRODUCTION;
        }
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(integer);
    }
}
