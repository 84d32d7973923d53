package app.openad.cache;

import kotlin.coroutines.Continuation;

/** A suspending call's continuation, under the name compose.image.PainterImageCallback's wait takes. */
public interface SuspendContext<T> extends Continuation<T> {
}
