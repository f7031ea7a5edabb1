package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the payment SDK logs its network traffic to the console: always, never, or only in a
 * test environment.
 */
public enum ConsoleLoggingMode implements Parcelable {
    ENABLED,
    DISABLED,
    AUTOMATIC;

    public static final Parcelable.Creator<ConsoleLoggingMode> CREATOR = new Parcelable.Creator<ConsoleLoggingMode>() {
        @Override
        public ConsoleLoggingMode createFromParcel(Parcel parcel) {
            return ConsoleLoggingMode.valueOf(parcel.readString());
        }

        @Override
        public ConsoleLoggingMode[] newArray(int size) {
            return new ConsoleLoggingMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled by name, as Environment is (the screens' CONSOLE_LOGGING_MODE extra). */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public final boolean forEnvironment(Environment environment) {
        switch (this) {
            case ENABLED:
                return true;
            case DISABLED:
                return false;
            default:
                return environment.isTestEnvironment;
        }
    }
}
