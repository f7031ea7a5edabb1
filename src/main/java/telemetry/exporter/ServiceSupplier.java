/*
 * Supplier whose int selector, fixed at construction, chooses what get returns. The choices are a
 * platform resolution, the thread's random generator, the default time source, a new
 * PerformerErrorMapper on each call, one of two scheduler holders, or a no-op span.
 */
package telemetry.exporter;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import telemetry.platform.FallbackPlatform;
import telemetry.platform.Platform;
import telemetry.platform.PlatformHolder;
import telemetry.schedule.SchedulerHolder;
import telemetry.time.TimeSource;
import tracing.spans.NoopSpan;

public final class ServiceSupplier implements Supplier {
    public final int selector;

    public ServiceSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                // Double-checked lookup: the instance is read first without the lock and read
                // again under PlatformHolder.lock, so concurrent first calls do not both install a
                // platform.
                Platform platform = PlatformHolder.instance;
                if (platform == null) {
                    synchronized (PlatformHolder.lock) {
                        platform = PlatformHolder.instance;
                        if (platform == null) {
                            platform = PlatformHolder.findInstance();
                            // Only a null from findInstance installs FallbackPlatform through
                            // setInstance.
                            if (platform == null) {
                                platform = FallbackPlatform.INSTANCE;
                                PlatformHolder.setInstance(platform);
                            }
                        }
                    }
                }
                // resolve runs on every get, so its result is not cached here.
                return platform.resolve();
            case 1:
                // current() returns the calling thread's generator, so the returned object belongs
                // to the thread that called get.
                return ThreadLocalRandom.current();
            case 2:
                return TimeSource.DEFAULT;
            case 3:
                return new PerformerErrorMapper();
            case 4:
                return SchedulerHolder.FIRST;
            case 5:
                return SchedulerHolder.SECOND;
            // Any selector outside 0 to 5, including negatives, yields NoopSpan.INSTANCE.
            default:
                return NoopSpan.INSTANCE;
        }
    }
}
