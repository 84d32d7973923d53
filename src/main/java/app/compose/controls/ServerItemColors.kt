package app.compose.controls

/**
 * The test tags of a server row's flag, title and subtitle.
 */
data class ServerItemColors(
    val flagTestId: String,
    val titleTestId: String,
    val subtitleTestId: String? = null
)
