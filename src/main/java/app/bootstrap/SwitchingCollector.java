/*
 * A flow collector that the emit continuations (app.flow, compose.image, continuation and
 * belnolin EmitContinuation) re-enter with emit(value, continuation) when they resume.
 */
package app.bootstrap;

import kotlinx.coroutines.flow.FlowCollector;

public interface SwitchingCollector extends FlowCollector<Object> {
}
