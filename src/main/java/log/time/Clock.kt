package log.time

/** Crashlytics' time source under the name ReportUtils.parseSettings takes it. */
typealias Clock = com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
