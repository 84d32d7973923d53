/*
 * A two-argument suspend block whose variant number picks one of several short actions on
 * ConnectionManager. The actions are: resetting state through a reducer, launching a background
 * job on the IO dispatcher, or clearing state and then setting the connect flag. No branch
 * suspends, and each returns Unit. create copies the manager and the variant, so every launch runs
 * a fresh instance with the same choice.
 */
package app.connection;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import app.connection.StateReducer;
import app.config4.ConfigBlock;
import app.geo.Timezone;

public final class ServiceControlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ConnectionManager manager;

    public ServiceControlCoroutine(ConnectionManager connectionManager, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.manager = connectionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceControlCoroutine(this.manager, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ServiceControlCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConnectionManager manager = this.manager;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any branch runs.
        ResultKt.throwOnFailure(obj);
        // variant selects which of the shared coroutine bodies runs
        switch (this.variant) {
            case 0:
            case 2:
            case 3:
            case 4:
            // All five variants share this body and apply the same reducer.
            // ConfigBlock 29 sets vpnState back to Empty.
            case 5: {
                AtomicBoolean flag = ConnectionManager.flag;
                manager.setState(new ConfigBlock(29));
                return unit;
            }
            case 1: {
                AtomicBoolean flag = ConnectionManager.flag;
                // Starts BackgroundCoroutine variant 10 on the IO dispatcher and returns at once,
                // without waiting for that job.
                manager.launch(Dispatchers.getIO(), new BackgroundCoroutine(manager, null, 10));
                return unit;
            }
            case 6:
                // connect unless the locale is Russian and the timezone is Russian as well
                if (!manager.isRuLocale() || manager.isRuLocale() && manager.getTimezone() != Timezone.RU) {
                    // Example: with a non-Russian locale the first test alone passes. With a
                    // Russian locale it passes only when getTimezone is not Timezone.RU. State is
                    // cleared before the flag is set to true.
                    ConnectionManager.clearState(manager);
                    ConnectionManager.setConnectFlag(manager, true);
                }
                return unit;
            case 8:
                // Applies StateReducer 7 through setState instead of the ConfigBlock used by
                // variants 0 and 2 to 5.
                manager.setState(new StateReducer(7));
                return unit;
            default:
                // Any unlisted variant, such as 7, clears state and then sets the connect flag to
                // false.
                ConnectionManager.clearState(manager);
                ConnectionManager.setConnectFlag(manager, false);
                return unit;
        }
    }
}
