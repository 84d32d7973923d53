package app.title

/**
 * A screen model whose title shows a country code; CoroutineStateMachine arity 22 picks the code
 * (fixed for the Russia region, else the current location's) and hands it to [execute] as a
 * state update.
 */
interface ServerTitleContent {
    val settings: TitleSettings

    fun execute(update: Any?)
}

/** The settings the title reads: the app's region. */
interface TitleSettings {
    val region: TitleRegion
}

/** A region and its country. */
interface TitleRegion {
    val country: RegionCountry
}

/** A region's country; [isRu] tells the Russia region. */
fun interface RegionCountry {
    fun isRu(): Boolean
}
