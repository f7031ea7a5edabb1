/*
 * Switches for which payment methods may be offered: six booleans plus the set of allowed
 * YaCardType values. The no-argument constructor supplies a default filter. equals and hashCode
 * cover all seven fields. writeToParcel lays them out as six 0/1 ints, then the card-type count,
 * then each card type, and any reader must mirror that layout.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;
import app.util.CommonUtilsKt;

public final class PaymentMethodsFilter implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodsFilter> CREATOR = new CreatorFactory(25);
    /**
     * Checked by the constructor; hashCode and writeToParcel then use it without a null test.
     */
    public final Set<YaCardType> availableYaCardTypes;
    public final boolean isGooglePayAvailable;
    public final boolean isNewSbpTokenAvailable;
    public final boolean isSbpAvailable;
    public final boolean isSbpTokenAvailable;
    public final boolean isStoredCardAvailable;
    public final boolean isYandexBankAccountAvailable;

    /**
     * The six flags arrive in the same order that equals, hashCode and writeToParcel use them.
     */
    public PaymentMethodsFilter(boolean isStoredCardAvailable, boolean isGooglePayAvailable, boolean isSbpAvailable, boolean isYandexBankAccountAvailable, boolean isNewSbpTokenAvailable, boolean isSbpTokenAvailable, Set<YaCardType> availableYaCardTypes) {
        CommonUtilsKt.checkParameterNotNull(availableYaCardTypes, "availableYaCardTypes");
        this.isStoredCardAvailable = isStoredCardAvailable;
        this.isGooglePayAvailable = isGooglePayAvailable;
        this.isSbpAvailable = isSbpAvailable;
        this.isYandexBankAccountAvailable = isYandexBankAccountAvailable;
        this.isNewSbpTokenAvailable = isNewSbpTokenAvailable;
        this.isSbpTokenAvailable = isSbpTokenAvailable;
        this.availableYaCardTypes = availableYaCardTypes;
    }

    public PaymentMethodsFilter() {
        // Default: isStoredCardAvailable, isGooglePayAvailable, isSbpAvailable and
        // isYandexBankAccountAvailable are true. Both SBP token flags are false. Card types are
        // PlusCard, SplitCard and ProCard.
        this(true, true, true, true, false, false, SetsKt.setOf(YaCardType.PlusCard, YaCardType.SplitCard, YaCardType.ProCard));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsFilter) {
                PaymentMethodsFilter paymentMethodsFilter = (PaymentMethodsFilter) obj;
                return this.isStoredCardAvailable == paymentMethodsFilter.isStoredCardAvailable && this.isGooglePayAvailable == paymentMethodsFilter.isGooglePayAvailable && this.isSbpAvailable == paymentMethodsFilter.isSbpAvailable && this.isYandexBankAccountAvailable == paymentMethodsFilter.isYandexBankAccountAvailable && this.isNewSbpTokenAvailable == paymentMethodsFilter.isNewSbpTokenAvailable && this.isSbpTokenAvailable == paymentMethodsFilter.isSbpTokenAvailable && CommonUtilsKt.safeEquals(this.availableYaCardTypes, paymentMethodsFilter.availableYaCardTypes);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 before the multiply by 31. For the default filter the chain runs
        // 31, 992, 30783, 954304, 29583424, 917086144, and then the set's hash is added.
        int result = (this.isStoredCardAvailable ? 1 : 0) * 31;
        result = (result + (this.isGooglePayAvailable ? 1 : 0)) * 31;
        result = (result + (this.isSbpAvailable ? 1 : 0)) * 31;
        result = (result + (this.isYandexBankAccountAvailable ? 1 : 0)) * 31;
        result = (result + (this.isNewSbpTokenAvailable ? 1 : 0)) * 31;
        result = (result + (this.isSbpTokenAvailable ? 1 : 0)) * 31;
        return result + this.availableYaCardTypes.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodsFilter(isStoredCardAvailable=");
        sb.append(this.isStoredCardAvailable);
        sb.append(", isGooglePayAvailable=");
        sb.append(this.isGooglePayAvailable);
        // The label printed for isSbpAvailable is spelled isSBPAvailable, so searches over logged
        // text must use that spelling.
        sb.append(", isSBPAvailable=");
        sb.append(this.isSbpAvailable);
        sb.append(", isYandexBankAccountAvailable=");
        sb.append(this.isYandexBankAccountAvailable);
        sb.append(", isNewSbpTokenAvailable=");
        sb.append(this.isNewSbpTokenAvailable);
        sb.append(", isSbpTokenAvailable=");
        sb.append(this.isSbpTokenAvailable);
        sb.append(", availableYaCardTypes=");
        sb.append(this.availableYaCardTypes);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // Each flag takes one int, 1 for true and 0 for false, in constructor order.
        parcel.writeInt(this.isStoredCardAvailable ? 1 : 0);
        parcel.writeInt(this.isGooglePayAvailable ? 1 : 0);
        parcel.writeInt(this.isSbpAvailable ? 1 : 0);
        parcel.writeInt(this.isYandexBankAccountAvailable ? 1 : 0);
        parcel.writeInt(this.isNewSbpTokenAvailable ? 1 : 0);
        parcel.writeInt(this.isSbpTokenAvailable ? 1 : 0);
        Set set = this.availableYaCardTypes;
        // The count comes first so a reader knows how many card types follow; an empty set writes
        // just 0. Each card type then writes itself in the set's iteration order.
        parcel.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((YaCardType) it.next()).writeToParcel(parcel, flags);
        }
    }
}
