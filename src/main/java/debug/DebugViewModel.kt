package debug

/**
 * The debug panel of the pool config.
 */
class DebugViewModel {
    companion object {
        /** A cache time in seconds as the panel shows it: "30s", or "-" when there is none. */
        @JvmStatic
        fun formatCacheTime(seconds: Long?): String = if (seconds == null) "-" else "${seconds}s"
    }
}
