/*
 * Holds the singleton event family.challenge under the FAMILY root; ChallengeWebFinished hangs
 * under it as family.challenge.web_finished.
 */
package com.yandex.passport.internal.report;

public final class FamilyChallenge extends ReportEvent {
    public static final FamilyChallenge INSTANCE = new FamilyChallenge(ReportEventKind.FAMILY, "challenge");

    public FamilyChallenge(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
