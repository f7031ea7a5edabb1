/*
 * A SlothEvent subclass with a shared INSTANCE built with id 13.
 */
package com.yandex.passport.sloth;

public final class SlothReportEvent extends SlothEvent {

    public static final SlothReportEvent INSTANCE = new SlothReportEvent(13);

    public SlothReportEvent(int i) {
        super(i);
    }
}
