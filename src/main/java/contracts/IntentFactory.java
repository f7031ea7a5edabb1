package contracts;

/** Builds the intent of the SMS sign-in screen for the context it is given. */
public interface IntentFactory {
    Object createSmsAuthIntent(Object context);
}
