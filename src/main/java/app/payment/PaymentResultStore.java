package app.payment;

/**
 * Where the payer check (payment.auth.PayerChecker) may keep a payment's result; nothing reads a
 * member of it yet.
 */
public interface PaymentResultStore {
}
