package date

/** Ktor's WeekDay under the decompiled name. */
typealias DayOfWeek = io.ktor.util.date.WeekDay
