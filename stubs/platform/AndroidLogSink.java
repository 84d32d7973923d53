// Stand-in for a logging library's android.util.Log sink (androidx.room.i_2 kind 22; library not on the class path).
package platform;

import sinks.LogSink;

public final class AndroidLogSink extends LogSink {
    public final Class<?> logClass;
    public final LogSink fallback;

    public AndroidLogSink(Class<?> logClass, LogSink fallback) {
        super(0);
        this.logClass = logClass;
        this.fallback = fallback;
    }

    @Override
    public void log(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
