package date

/** Ktor's Month under the decompiled name. */
typealias CalendarMonth = io.ktor.util.date.Month
