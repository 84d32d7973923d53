// Stand-in for a logging library's registry (androidx.room.i_2 kind 22; library not on the class path): the Android backend.
package registry;

import backends.AndroidBackend;

public final class LoggerRegistry {
    private static final LoggerRegistry INSTANCE = new LoggerRegistry();
    private final Object backend = new AndroidBackend();

    public static LoggerRegistry getInstance() {
        return INSTANCE;
    }

    public Object getBackend() {
        return backend;
    }
}
