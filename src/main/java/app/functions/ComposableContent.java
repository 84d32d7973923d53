package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * A composable body (Composer, changed flags) -> Unit, as the compose restart lambdas implement it.
 */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
