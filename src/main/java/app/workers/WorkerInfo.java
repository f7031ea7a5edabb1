package app.workers;

import java.util.UUID;
import java.util.concurrent.Executor;

import app.work.WorkerFactory;

/**
 * What a worker is started with: the work's id (a), its input (b), the executor its results are
 * handed on with (d) and the factory of delegated workers (f).
 */
public final class WorkerInfo {
    public final UUID a;
    public final InputData b;
    public final Executor d;
    public final WorkerFactory f;

    public WorkerInfo(UUID id, InputData input, Executor executor, WorkerFactory factory) {
        this.a = id;
        this.b = input;
        this.d = executor;
        this.f = factory;
    }
}
