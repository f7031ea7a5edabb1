package app.bankselection;

/**
 * A state of the bank selection screen: the banks loaded, a bank chosen, an SBP token bound, or
 * the default.
 */
public interface BankScreenState {
}
