package app.workdb;

/** A stored piece of work: its id, the worker class that runs it and whether it needs a network. */
public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public final boolean requiresNetwork;

    public WorkSpec(String id, String workerClassName, boolean requiresNetwork) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.requiresNetwork = requiresNetwork;
    }
}
