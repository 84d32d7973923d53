package app.di.modules

/** The read-only state flow type, under the name the ad provider imports. */
typealias y0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
