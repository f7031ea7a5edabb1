package dialog;

/** Closes the payment screen it belongs to. */
public interface DismissListener {
    void dismiss();
}
