package payment;

/**
 * The payer the payment SDK is set up for: the signed-in user's id (none for a guest), phone and
 * email.
 */
public final class GetAuthorizationUrlUseCase {
    public final String id;
    public final String phone;
    public final String email;

    public GetAuthorizationUrlUseCase(String id, String phone, String email) {
        this.id = id;
        this.phone = phone;
        this.email = email;
    }

    public boolean isAuthorized() {
        return id != null;
    }
}
