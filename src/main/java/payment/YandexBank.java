/*
 * Parcelable record of a required id, a YaCardType and a list of aliases, plus an owner flag. It
 * is compared, hashed and printed over all four. The parcel holds id, owner as a 0/1 int, the
 * type's own parcel form, then aliases as a string list.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.CommonUtilsKt;

public final class YandexBank extends AbstractParcelable {
    public static final Parcelable.Creator<YandexBank> CREATOR = new CreatorFactory(24);
    /**
     * Raw List. writeToParcel hands it to writeStringList, which treats each element as a String.
     */
    public final List aliases;
    public final String id;
    public final boolean owner;
    public final YaCardType type;

    /**
     * id, type and aliases pass through checkParameterNotNull. hashCode and writeToParcel then use
     * all three without null tests.
     */
    public YandexBank(String id, boolean owner, YaCardType type, List aliases) {
        CommonUtilsKt.checkParameterNotNull(id, "id");
        CommonUtilsKt.checkParameterNotNull(type, "type");
        CommonUtilsKt.checkParameterNotNull(aliases, "aliases");
        this.id = id;
        this.owner = owner;
        this.type = type;
        this.aliases = aliases;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof YandexBank) {
                YandexBank yandexBank = (YandexBank) obj;
                return CommonUtilsKt.safeEquals(this.id, yandexBank.id) && this.owner == yandexBank.owner && this.type == yandexBank.type && CommonUtilsKt.safeEquals(this.aliases, yandexBank.aliases);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int ownerHash = this.owner ? 1 : 0;
        // This expands to ((id*31 + owner)*31 + type)*31 + aliases, with owner counted as 1 or 0.
        return ((this.type.hashCode() + ((hashCode + ownerHash) * 31)) * 31) + this.aliases.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("YandexBank(id=");
        sb.append(this.id);
        // The printed label is isOwner, though the field is named owner.
        sb.append(", isOwner=");
        sb.append(this.owner);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", aliases=");
        sb.append(this.aliases);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeInt(this.owner ? 1 : 0);
        // The type writes its own parcel form between owner and aliases, so the reader must read
        // it at exactly that point.
        this.type.writeToParcel(parcel, flags);
        parcel.writeStringList(this.aliases);
    }
}
