package window

import app.uikit.utils.WindowSize

/** The compact height class. */
typealias SmallWindowSize = app.uikit.utils.SmallWindowSize

/** The compact height class, under the name the timer compares with. */
val SmallWindowSize.COMPACT: WindowSize get() = this
