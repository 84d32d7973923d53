package net.jalvovia.plugin

import net.jalvovia.plugin.z_2

class ErrorHandlerLambda(handlers : List<*>, private val arity : Int) {

	private val handlers : List<*>

	init {
		this.handlers = handlers
	}

	// Unwraps the error, hands it to the handlers and returns the unwrapped error.
	suspend operator fun invoke(request : ok.b_2, error: Throwable) : Throwable {
		val t : Throwable = qk.a_2.a(error)
		// Handlers see the unwrapped error, the same one returned to the caller.
		z_2.a(handlers, t, request)
		return t
	}
}
