package payment;

import android.os.Parcel;

/**
 * A bound card offered as a payment option: its id and, when it has one, its title.
 */
public final class PaymentCardOption extends AbstractParcelable {
    public final String id;
    public final String title;
    /**
     * For an SBP bank offered as the option: the bank's name in Russian and in English, and the
     * scheme of its app's links (the SBP challenger's bank link reads them). Null for a card.
     */
    public String ruName;
    public String enName;
    public String scheme;

    public PaymentCardOption(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
    }
}
