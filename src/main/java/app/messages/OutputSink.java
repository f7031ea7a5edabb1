package app.messages;

/** Where a component's log output goes. */
public interface OutputSink {
}
