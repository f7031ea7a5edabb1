package binding;

/**
 * The page's phone-binding request: the number to show, and whether the field is locked. Either
 * may be null.
 */
public final class PhoneBindingParams {
    public final String phoneNumber;
    public final Boolean disablePhoneEditing;

    public PhoneBindingParams(String phoneNumber, Boolean disablePhoneEditing) {
        this.phoneNumber = phoneNumber;
        this.disablePhoneEditing = disablePhoneEditing;
    }
}
