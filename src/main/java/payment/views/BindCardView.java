package payment.views;

/**
 * The bind-card screen as its presenter drives it: the bind button's texts.
 */
public interface BindCardView {
    void notifyBindResult(String firstText, String secondText, String thirdText);
}
