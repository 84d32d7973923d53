package vc

/** The name under which some of the app's files import app.notification.NotificationManager. */
typealias NotificationManager = app.notification.NotificationManager
