/*
 * Base of the event tree: each event holds its own name and an optional parent, and toString
 * builds the reported name by joining the names from the root down.
 */
package com.yandex.passport.internal.report;

public abstract class ReportEvent {
    public final String name;
    public final ReportEvent parent;

    public ReportEvent(ReportEvent reportEvent, String name) {
        this.parent = reportEvent;
        this.name = name;
    }

    public ReportEvent(String name) {
        this.parent = null;
        this.name = name;
    }

    // Dotted path from the root event down to this one
    @Override
    public final String toString() {
        String str = this.name;
        ReportEvent reportEvent = this.parent;
        // A root built by the one-argument constructor prints only its name; QuarantineAdd
        // recurses up two parents and prints master_token.quarantine.add.
        if (reportEvent != null) {
            String parentName = reportEvent.toString();
            if (parentName != null) {
                String fullName = parentName + "." + this.name;
                if (fullName != null) {
                    str = fullName;
                }
            }
        }
        return str;
    }
}
