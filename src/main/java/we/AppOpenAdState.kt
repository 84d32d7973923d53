package we

/** The Yandex app open ad state. */
typealias AppOpenAdState = app.yandex.AppOpenAdState
