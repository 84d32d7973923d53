// Stand-in for Firebase Sessions' internal SessionLifecycleClient.ClientUpdateHandler: the handler
// of the messages the sessions service sends back (on the main looper).
package app.bootstrap;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;

public final class ClientCallbackHandler extends Handler {
    public ClientCallbackHandler(CoroutineContext context) {
        super(Looper.getMainLooper());
    }
}
