/*
 * Holds the singleton event family.challenge.web_finished, nested through FamilyChallenge under
 * the FAMILY root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class ChallengeWebFinished extends ReportEvent {
    public static final ChallengeWebFinished INSTANCE = new ChallengeWebFinished(FamilyChallenge.INSTANCE, "web_finished");

    public ChallengeWebFinished(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
