/*
 * Two challenge types, each with a wire key that toString returns instead of the constant name.
 */
package app.payment;

public enum ChallengeType {
    randomAmount("random_amt"),
    smsChallenge("sms_challenge");

    public final String key;

    ChallengeType(String str) {
        this.key = str;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
