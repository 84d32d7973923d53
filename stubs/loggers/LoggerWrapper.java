// Stand-in for a logging library's logger over one sink (androidx.room.i_2 kind 22; library not on the class path).
package loggers;

import sinks.LogSink;

public final class LoggerWrapper {
    public final LogSink sink;

    public LoggerWrapper(LogSink sink) {
        this.sink = sink;
    }
}
