package m0

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

/** Crashlytics' stack trace trimming strategy under the names ReportUtils implements. */
interface StackTraceDeduper : StackTraceTrimmingStrategy {
    fun dedupeStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement>

    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> =
        dedupeStackTrace(stacktrace)
}
