package app.keys

/** Which location the settings select: the last used one or a preferred one, by [id]. */
abstract class SelectionKey(val id: Any?)
