// Stand-in for Firebase Sessions' internal LifecycleServiceBinderImpl: the app context it binds from.
package app.bootstrap;

import android.content.Context;

public final class LifecycleServiceBinder {
    public final Context appContext;

    public LifecycleServiceBinder(Context appContext) {
        this.appContext = appContext;
    }
}
