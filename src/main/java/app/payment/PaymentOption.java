/*
 * Carries one listed payment method across a Parcel and also gives a static entry for parsing it
 * from backend JSON. The constructor sets every field once. writeToParcel writes them in
 * declaration order, turning the two int codes into names through HashUtils on the way out.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.HashUtils;
import payment.ParcelCreator;

import java.util.List;

/**
 * One of the user's payment methods as the backend lists it: a bound card (its system, masked
 * account, bank) or an SBP token, with the family, partner and icon blocks that may come with it.
 * bank and methodType are HashUtils codes.
 */
public final class PaymentOption implements Parcelable {
    public static final Parcelable.Creator<PaymentOption> CREATOR = new ParcelCreator(19);
    public final String id;
    public final List<String> aliases;
    public final String account;
    public final String system;
    public final boolean verifyCvv;
    public final int bank;
    public final String memberId;
    public final String memberName;
    public final String memberNameRus;
    public final int methodType;
    public final FamilyInfo familyInfo;
    public final PaymentState partnerInfo;
    public final MethodLabel icon;

    public PaymentOption(String id, List<String> aliases, String account, String system, boolean verifyCvv, int bank,
            String memberId, String memberName, String memberNameRus, int methodType, FamilyInfo familyInfo,
            PaymentState partnerInfo, MethodLabel icon) {
        this.id = id;
        this.aliases = aliases;
        this.account = account;
        this.system = system;
        this.verifyCvv = verifyCvv;
        this.bank = bank;
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberNameRus = memberNameRus;
        this.methodType = methodType;
        this.familyInfo = familyInfo;
        this.partnerInfo = partnerInfo;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This sequence is the Parcel layout; the reading side must follow it exactly, so adding
        // or moving a field means changing both sides together.
        parcel.writeString(this.id);
        parcel.writeStringList(this.aliases);
        parcel.writeString(this.account);
        parcel.writeString(this.system);
        // The boolean goes out as an int: 1 for true, 0 for false.
        parcel.writeInt(this.verifyCvv ? 1 : 0);
        // bank is written as the name HashUtils.keyName gives for its code, with no presence flag
        // in front of it.
        parcel.writeString(HashUtils.keyName(this.bank));
        parcel.writeString(this.memberId);
        parcel.writeString(this.memberName);
        parcel.writeString(this.memberNameRus);
        // methodType is likewise written as its HashUtils.typeName name rather than as the raw
        // int.
        parcel.writeString(HashUtils.typeName(this.methodType));
        parcel.writeParcelable(this.familyInfo, flags);
        parcel.writeParcelable(this.partnerInfo, flags);
        parcel.writeParcelable(this.icon, flags);
    }

    /**
     * Hands the JSON and ResponseParser.resultStatusMapper to e_2.V and returns that ValueOrError
     * unchanged.
     */
    public static app.network.ValueOrError parse(app.network.JsonValue json) {
        return com.bumptech.glide.e_2.V(json, ResponseParser.resultStatusMapper);
    }
}
