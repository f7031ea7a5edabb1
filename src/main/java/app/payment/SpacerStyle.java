package app.payment;

/**
 * The card payment systems the card number field tells apart by the number's prefix; UNKNOWN when
 * none or several match. value is the system's name as the backend and CardBrand spell it.
 */
public enum SpacerStyle {
    AmericanExpress("AmericanExpress"),
    DinersClub("DinersClub"),
    DiscoverCard("DiscoverCard"),
    JCB("JCB"),
    HUMO("HUMO"),
    Maestro("Maestro"),
    MasterCard("MasterCard"),
    MIR("MIR"),
    UnionPay("UnionPay"),
    Uzcard("Uzcard"),
    VISA("Visa"),
    VISA_ELECTRON("VisaElectron"),
    UNKNOWN("Unknown");

    public final String value;

    SpacerStyle(String value) {
        this.value = value;
    }
}
