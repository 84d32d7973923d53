package app.connection

/** The home state reducers under the name the service-control bodies use (see StateReducer). */
class ConnectionReducer(id: Int) : Function1<Any?, Any> by StateReducer(id)
