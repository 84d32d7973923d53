package app.update.model

/** How the available version compares with the installed one. */
enum class VersionComparison {
    /** One of the two versions is unknown. */
    UNKNOWN,

    /** The available version is older than the installed one. */
    OLDER,

    /** The installed version is the available one. */
    SAME,

    /** A newer version is available. */
    NEWER,

    /** A newer version with a higher first (major) number is available: it must be installed. */
    MAJOR,
}
