package app.update

import android.content.Context
import app.events.AppContextHolder

/** The application context of [AppContextHolder]. */
val AppContextHolder.context: Context
    get() = application
