package feature.about

/**
 * The version text shown on the about screen, e.g. "1.1.5_35".
 */
data class VersionName(val name: String)
