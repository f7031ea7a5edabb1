/*
 * BindableScreen subtype for bank-screen views; it adds no members.
 */
package app.bankselection;

import app.payment.BindableScreen;

public interface BankScreenBinding extends BindableScreen {
}
