package config;

/** Whether the personal-info form is shown for this payer, and the configuration it follows. */
public final class PersonalInfoState {
    public final boolean isShown;
    public final PersonalInfoConfig config;

    public PersonalInfoState(boolean isShown, PersonalInfoConfig config) {
        this.isShown = isShown;
        this.config = config;
    }

    /** Whether the form shows its fields, so the payment screen reads the payer's details from them. */
    public final boolean hasVisibleFields() {
        return this.isShown;
    }
}
