package app.connection

/** The home events that close something on the home screen (ClosePopup). */
abstract class ConnectionEvent : HomeEvent()
