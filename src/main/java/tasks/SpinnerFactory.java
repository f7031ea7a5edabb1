package tasks;

import java.util.logging.Logger;

/** The logger of the telemetry result codes' completion steps. */
public final class SpinnerFactory {
    public static final Logger response = Logger.getLogger(h9.c_2.class.getName());

    private SpinnerFactory() {
    }
}
