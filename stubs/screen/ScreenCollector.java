// Stand-in for Coil Compose's collector of the painter states (AsyncImagePainter::updateState).
package screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each emitted value straight to the host's updateState.
 */
public final class ScreenCollector implements FlowCollector<Object> {
    private final ScreenHost host;

    public ScreenCollector(ScreenHost host) {
        this.host = host;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        host.updateState(value);
        return Unit.INSTANCE;
    }
}
