package revenue

/** The Google banner's paid event listener: kind 22 of PaidEventListener. */
typealias PaidEventHandler = app.callbacks.PaidEventListener
