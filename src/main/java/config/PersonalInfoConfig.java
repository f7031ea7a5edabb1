package config;

/** When the payment screen asks for the payer's personal info (name, email, phone). */
public final class PersonalInfoConfig {
    public final PersonalInfoMode mode;

    public PersonalInfoConfig(PersonalInfoMode mode) {
        this.mode = mode;
    }
}
