package app.compose.widgets

/** A literal text for a dialog button or message (the literal kind of ResourceBase, Str). */
fun ValueText(value: String): Str = Str(value)
