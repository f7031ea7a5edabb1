package app.payment;

import app.network.EventParams;

/**
 * Verifies an SBP token binding's challenge: the token, the verification, the user's guess (the
 * amount or the SMS code) and the challenge's method; with resend, asks for a new code instead of
 * checking the guess.
 */
public final class OpenStage extends ParamsRequest {
    public final String sbpTokenId;
    public final String verificationId;
    public final String guess;
    public final ChallengeType type;
    public final boolean resend;

    public OpenStage(String sbpTokenId, String verificationId, String guess, ChallengeType type, boolean resend) {
        this.sbpTokenId = sbpTokenId;
        this.verificationId = verificationId;
        this.guess = guess;
        this.type = type;
        this.resend = resend;
    }

    @Override
    public final String methodName() {
        return this.resend ? "verification_resend_code" : "verify_sbp_token";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        eventParams.put("sbp_token_id", this.sbpTokenId);
        eventParams.put("verification_id", this.verificationId);
        eventParams.put("method", this.type.key);
        if (!this.resend) {
            eventParams.put("guess", this.guess);
        }
        return eventParams;
    }
}
