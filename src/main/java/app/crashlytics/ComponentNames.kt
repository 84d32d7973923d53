package app.crashlytics

import com.google.firebase.components.Component

/** The component's name (null when unnamed), under the name ReportUtils.processRegistrar reads. */
internal val Component<*>.processor: String?
    get() = name
