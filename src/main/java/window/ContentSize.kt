package window

import app.uikit.utils.WindowSize

/** The height a screen's content gets and its height class. */
typealias ContentSize = app.uikit.utils.ContentSize

/** The height class of the content size (its stage). */
val ContentSize.sizeClass: WindowSize get() = stage
