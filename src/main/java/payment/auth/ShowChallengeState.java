/*
 * A polling state that carries SBP challenge info. equals compares the info with safeEquals, while
 * hashCode calls its hashCode, so null info throws there. toString prints
 * SHOW_CHALLENGE(challengeInfo=...).
 */
package payment.auth;

import app.util.CommonUtilsKt;

import payment.SbpChallengeInfo;

public final class ShowChallengeState extends PollingState {
    public final SbpChallengeInfo challengeInfo;

    public ShowChallengeState(SbpChallengeInfo sbpChallengeInfo) {
        this.challengeInfo = sbpChallengeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowChallengeState)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.challengeInfo, ((ShowChallengeState) obj).challengeInfo);
    }

    @Override
    public final int hashCode() {
        return this.challengeInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SHOW_CHALLENGE(challengeInfo=" + this.challengeInfo + ")";
    }
}
