package reporting

/** The VPN engine status receiver that publishes each status (app.lambdas.ConnectionManager). */
typealias StatusReporter = app.lambdas.ConnectionManager
