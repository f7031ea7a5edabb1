package payment;

import android.os.Parcel;

import app.payment.FamilyInfo;

/**
 * A payment option paid from a family plan; details holds the plan's limit, when it has one.
 */
public final class PlanPaymentMethod extends AbstractParcelable {
    public final FamilyInfo details;

    public PlanPaymentMethod(FamilyInfo details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.details, flags);
    }
}
