package logging

/**
 * The app's timed log (Koin factory of app.lambdas.DispatchLambda 17, built by the last case of
 * app.di2.AppModuleDefinitions, which first drops the log file an earlier run left); nothing in
 * the tree reads it yet.
 */
class TimeLogger
