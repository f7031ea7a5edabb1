package support;

import java.util.concurrent.atomic.AtomicLong;

/** A histogram's running sum of sample values and total count of samples. */
public final class SpinnerFactory {
    public final AtomicLong sum = new AtomicLong();
    public final AtomicLong total = new AtomicLong();
}
