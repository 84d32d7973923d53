package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments (a Kotlin () -> R), as the compose restart and effect classes implement it.
 */
public interface ComposableAction<R> extends Function0<R> {
}
