package app.di;

import app.messages.OutputSink;

/** Gives a component the sink its log output goes to. */
public interface SinkProvider {
    OutputSink createSink();
}
