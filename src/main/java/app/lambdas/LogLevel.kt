package app.lambdas

/** The kind of a boxed VPN log entry; it picks the icon around the title. */
enum class LogLevel {
    INFO,
    SUCCESS,
    ERROR,
    IMPORTANT,
}
