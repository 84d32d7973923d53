package splash

/** The splash screen's state. */
typealias SplashState = app.splash.SplashState
