package billing;

/**
 * Where the payment SDK's billing part sends its events (the billing component and the backend
 * client are handed one); nothing calls a member of it yet.
 */
public interface BillingEventReporter {
}
