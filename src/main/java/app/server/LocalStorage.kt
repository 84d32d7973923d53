package app.server

/** The popups source under the decompiled name. */
typealias LocalStorage = app.popups.PopupFetcher
