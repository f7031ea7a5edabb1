package presentation;

/** The payment screen's pay button and the footer text under it, as its presenter drives them. */
public interface PaymentView {
    void setFooterVisible(boolean visible);

    void hidePaymentButton();

    void showPaymentButton(String title, String subtitle, String amount);
}
