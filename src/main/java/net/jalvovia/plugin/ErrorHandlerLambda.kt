package net.jalvovia.plugin

import io.ktor.client.plugins.CallRequestExceptionHandler
import io.ktor.client.request.HttpRequest
import io.ktor.client.utils.unwrapCancellationException

class ErrorHandlerLambda(handlers : List<*>, private val arity : Int) {

	private val handlers : List<*>

	init {
		this.handlers = handlers
	}

	// Unwraps the error, hands it to the handlers and returns the unwrapped error.
	suspend operator fun invoke(request : HttpRequest, error: Throwable) : Throwable {
		val t : Throwable = error.unwrapCancellationException()
		// Handlers see the unwrapped error, the same one returned to the caller.
		for (handler in handlers) (handler as CallRequestExceptionHandler)(t, request)
		return t
	}
}
