package datasource

/** The name under which some of the app's files import app.policy.data.DataSource. */
typealias DataSource = app.policy.data.DataSource
