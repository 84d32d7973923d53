package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * A callback with three arguments (a Kotlin (A, B, C) -> R), as the compose restart classes hold it.
 */
@SuppressWarnings("rawtypes")
public interface Function3Lambda extends Function3 {
}
