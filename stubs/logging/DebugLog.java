// Stand-in for an ad SDK's internal debug logger (an obfuscated SDK class); it writes nothing.
package logging;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String format, Object... args) {
    }
}
