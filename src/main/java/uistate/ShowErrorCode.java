package uistate;

/** Outcome of the SBP payment screen shown as the text with this string resource id. */
public final class ShowErrorCode {
    public final int code;

    public ShowErrorCode(int code) {
        this.code = code;
    }
}
