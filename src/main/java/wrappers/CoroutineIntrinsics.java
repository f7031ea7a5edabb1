package wrappers;

/**
 * The text form of the additional action response LoggedIn prints (LoggedIn.toString): the
 * response as it came. The shrunk code printed it through a helper of its own; nothing in the
 * tree says more of that form, so the text is shown as it is.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static String toDisplayString(String response) {
        return response;
    }
}
