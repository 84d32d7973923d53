package log.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogTimestamp {

    /**
     * Exposed to Java as a plain static field.
     */
    @JvmField
    val NONE = 0

    init {
        // The start time is formatted once; the result is not kept.
        SimpleDateFormat("yyyy-MM-dd_HH:mm:ss.SSS", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    }
}
