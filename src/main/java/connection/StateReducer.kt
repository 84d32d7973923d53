package connection

/** The support form's state updates (app.lambdas.DispatchLambda 11-15) under the name CoroutineTasks imports. */
typealias StateReducer = app.lambdas.DispatchLambda
