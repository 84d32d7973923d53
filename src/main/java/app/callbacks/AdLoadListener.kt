package app.callbacks

/** The Yandex app open load listener: kind 18 of [PaidEventListener]. */
typealias AdLoadListener = PaidEventListener
