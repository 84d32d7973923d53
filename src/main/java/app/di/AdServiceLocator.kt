package app.di

/** The ad service locator under the name app/popup/PopupResolver.kt imports. */
typealias AdServiceLocator = app.ads.locator.AdServiceLocator
