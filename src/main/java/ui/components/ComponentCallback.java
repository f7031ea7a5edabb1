package ui.components;

/**
 * What a payment screen's component calls back on (payment.ui.FragmentCallbacks keeps the
 * fragment for it).
 */
public interface ComponentCallback {
}
