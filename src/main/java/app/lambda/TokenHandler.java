package app.lambda;

/** Takes a token with the reason code it is dispatched for. */
public interface TokenHandler {
    void dispatch(Token token, int reason);
}
