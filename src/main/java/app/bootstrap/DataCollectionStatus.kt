/*
 * Holds the performance and Crashlytics collection states and the session sampling rate as one
 * immutable value with structural equality.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.bootstrap

import com.google.firebase.sessions.DataCollectionState

data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)
