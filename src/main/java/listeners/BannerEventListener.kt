package listeners

/** The Yandex banner's event listener: kind 17 of PaidEventListener. */
typealias BannerEventListener = app.callbacks.PaidEventListener
