/*
 * Rebuilds payment objects from parcels: createFromParcel switches on kind and reads that kind's
 * layout, and newArray returns an array typed for the same kind. Kinds 23 to 29 have their own
 * cases, and any other kind reads a YaCardType by its enum name. The kind fixed at construction
 * must belong to the class using this creator, since another kind reads the same bytes with a
 * different layout.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.Merchant;
import app.common.HashUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One creator for several payment Parcelables, selected by kind. Each case reads the fields in
 * the order the class's writeToParcel writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                // The int is read only to move past what was written for the singleton.
                parcel.readInt();
                return Acknowledged.INSTANCE;
            case 24: {
                String id = parcel.readString();
                // Booleans travel as ints: 0 is false, any other value is true.
                boolean owner = parcel.readInt() != 0;
                YaCardType type = YaCardType.CREATOR.createFromParcel(parcel);
                return new YandexBank(id, owner, type, parcel.createStringArrayList());
            }
            case 25: {
                boolean[] flags = new boolean[6];
                for (int i = 0; i < flags.length; i++) {
                    flags[i] = parcel.readInt() != 0;
                }
                // The set is size-prefixed; LinkedHashSet keeps the written order and drops
                // repeats, so 3 entries A, B, A give {A, B}.
                int size = parcel.readInt();
                Set types = new LinkedHashSet();
                for (int i = 0; i < size; i++) {
                    types.add(YaCardType.CREATOR.createFromParcel(parcel));
                }
                return new PaymentMethodsFilter(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], types);
            }
            case 26:
                return Environment.valueOf(parcel.readString());
            case 27: {
                String total = parcel.readString();
                String currency = parcel.readString();
                android.net.Uri uri = parcel.readParcelable(PaymentParams.class.getClassLoader());
                // A 0 flag means no string follows and the type is 0; otherwise the next string is
                // parsed.
                int type = parcel.readInt() == 0 ? 0 : HashUtils.parseOptionalValue(parcel.readString());
                String environment = parcel.readString();
                // The same presence flag for objects: 0 means null and nothing follows.
                Merchant details = parcel.readInt() == 0 ? null : Merchant.CREATOR.createFromParcel(parcel);
                app.payment.PaymentToken options = parcel.readInt() == 0 ? null : app.payment.PaymentToken.CREATOR.createFromParcel(parcel);
                return new PaymentParams(total, currency, uri, type, environment, details, options, parcel.readString());
            }
            case 28:
                return new PaymentToken(parcel.readString());
            case 29:
                // Java evaluates arguments left to right, so the four strings reach the
                // constructor in parcel order.
                return new PersonalInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                return YaCardType.valueOf(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Its kinds must match createFromParcel's, or an array of the wrong type comes back.
        switch (this.kind) {
            case 23:
                return new Acknowledged[size];
            case 24:
                return new YandexBank[size];
            case 25:
                return new PaymentMethodsFilter[size];
            case 26:
                return new Environment[size];
            case 27:
                return new PaymentParams[size];
            case 28:
                return new PaymentToken[size];
            case 29:
                return new PersonalInfo[size];
            default:
                return new YaCardType[size];
        }
    }
}
