// Stand-in for a logging library's fallback sink (androidx.room.i_2 kind 22; library not on the class path): writes to System.out.
package sinks;

public class LogSink {
    public final int kind;

    public LogSink(int kind) {
        this.kind = kind;
    }

    public void log(String tag, String message) {
        System.out.println(tag + ": " + message);
    }
}
