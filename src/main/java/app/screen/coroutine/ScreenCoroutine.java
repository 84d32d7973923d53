/*
 * Holds six suspend lambda bodies, chosen by kind. Kind 0 logs an expected UI exception and its
 * cause. Kind 1 pushes a ServerDisconnectedEvent through a VpnInteractor. Kind 2 runs a blocking
 * action and turns interruption into cancellation. Kind 3 starts ad preloading and resets a daily
 * shown-ads counter. Kind 4 throws Ktor's exception for an HTTP status band. Any other kind calls
 * onCancel unless the home state is suppressed. invoke calls create, which copies the captured
 * fields into a fresh instance, then runs invokeSuspend on that copy.
 */
package app.screen.coroutine;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import app.connection.HomeState;
import app.lambdas.VpnInteractor;
import app.network.HttpStatusRanges;
import app.splash.SplashViewModel;

import result.HomeStateHolder;

import app.preferences.PreferenceStore;

import vpn.connection.ConnectionEvent;
import vpn.connection.DisconnectedEvent;
import vpn.connection.ServerDisconnectedEvent;

import kotlin.ranges.IntRange;

import io.ktor.client.plugins.ClientRequestException;
import io.ktor.client.plugins.RedirectResponseException;
import io.ktor.client.plugins.ResponseException;
import io.ktor.client.plugins.ServerResponseException;
import io.ktor.client.statement.HttpResponse;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;

import app.logging.Logger;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import om.f2_2;
import om.g0_2;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body shared by several suspend lambdas; {@link #kind} selects which one runs.
 */
public final class ScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 4 name specific bodies;
     * any other value falls to default.
     */
    public final int kind;
    public final Object extra;
    /**
     * Captured object for kind 0, kind 1 and the default. For kinds 2, 3 and 4, create sets it to
     * the lambda's argument, a CoroutineScope or an HttpResponse.
     */
    public Object value;

    public ScreenCoroutine(
        Object value,
        Object extra,
        Continuation completion,
        int kind
    ) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Used by kinds 2, 3 and 4. Their value is filled in by create right after construction, so it
     * is null until then.
     */
    public ScreenCoroutine(
        Object extra,
        Continuation completion,
        int kind
    ) {
        super(2, completion);
        this.kind = kind;
        this.extra = extra;
    }

    // ---- Suspend factories --------------------------------------------------

    @Override
    public final Continuation create(
        Object value,
        Continuation completion
    ) {
        final Continuation result;

        // Every case builds a new instance bound to completion rather than reusing this one, so
        // each start of the lambda gets its own state.
        switch (this.kind) {
            case 0: result = new ScreenCoroutine((Throwable) this.value, (String) this.extra, completion, 0); break;
            case 1: result = new ScreenCoroutine((VpnInteractor) this.value, (ConnectionEvent) this.extra, completion, 1); break;
            case 2: {
                // Kinds 2, 3 and 4 store the create argument, not a captured value, in the copy's
                // value field.
                result = new ScreenCoroutine((androidx.room.e_2) this.extra, completion, 2);
                ((ScreenCoroutine) result).value = value;
                break;
            }
            case 3: {
                result = new ScreenCoroutine((SplashViewModel) this.extra, completion, 3);
                ((ScreenCoroutine) result).value = value;
                break;
            }
            case 4: {
                result = new ScreenCoroutine(this.extra, completion, 4);
                ((ScreenCoroutine) result).value = value;
                break;
            }
            default: result = new ScreenCoroutine((HomeStateHolder) this.value, (Function0) this.extra, completion, 5); break;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (this.kind) {
            case 0: ((ScreenCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            case 1: ((ScreenCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            // Only kind 2 returns what invokeSuspend produced, the action's result; the other
            // kinds discard it and return Unit.
            case 2: return ((ScreenCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: ((ScreenCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            case 4: ((ScreenCoroutine) create((HttpResponse) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            default: ((ScreenCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
        }
    }

    // ---- Entry point --------------------------------------------------------

    @Override
    public final Object invokeSuspend(
        Object value
    ) {
        final Object result;

        switch (this.kind) {
            case 0: {
                Throwable ex = (Throwable) this.value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the body was resumed with a failed Result; every case
                // does this before its work.
                ResultKt.throwOnFailure( value );
                Logger.w("Screen: Expected UI Exception: [" + ex + "]");
                String causeMessage = null;
                // A null exception, or one with no cause, leaves causeMessage null, so the log
                // reads [null] followed by the extra string.
                if (ex != null) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        causeMessage = cause.getMessage();
                    }
                }
                Logger.w("Screen: Expected UI error: [" + causeMessage + "] [" + (String) this.extra + "]");
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                VpnInteractor vpnInteractor = (VpnInteractor) this.value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( value );
                VpnInteractor.log("Delay complete → Updating status to ChangeServerDisconnected");
                // The event reuses the protocol of the DisconnectedEvent held in extra; the second
                // argument is a text label passed along with it.
                vpnInteractor.updateStatusFlow(
                        new ServerDisconnectedEvent(((DisconnectedEvent) this.extra).protocol),
                        "ChangeServer → Delay complete"
                );
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                androidx.room.e_2 action = (androidx.room.e_2) this.extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( value );
                CoroutineContext context = coroutineScope.getCoroutineContext();
                try {
                    // Lets the InterruptedException handler below compile; the action may throw it undeclared.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    f2_2 threadState = new f2_2();
                    threadState.g = g0_2.w(g0_2.t(context), true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = f2_2.h;

                    while (true) {
                        int state = stateUpdater.get(threadState);
                        // States 0, 2 and 3 fall through to run the action. Any other value goes
                        // to f2_2.l and never reaches the action.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                f2_2.l(state);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        try {
                            // Returning here leaves invokeSuspend with the action's value. The
                            // finally runs threadState.k() whether the action returns or throws.
                            return action.invoke();
                        } finally {
                            threadState.k();
                        }
                    }
                } catch (InterruptedException ex) {
                    // An InterruptedException from the action becomes a CancellationException with
                    // the interrupt as its cause, rethrown unchecked through sneakyThrow.
                    throw sneakyThrow(
                        new CancellationException(
                           "Blocking call was interrupted due to parent cancellation"
                        )
                        .initCause(ex)
                    );
                }
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( value );
                SplashViewModel viewModel = (SplashViewModel) this.extra;
                AdPreloadLauncher.launchAdPreload(coroutineScope, viewModel);
                PreferenceStore prefStore = viewModel.advertisementRepository.dataSource.storage.preferences;
                SharedPreferences prefs = prefStore.preferences;
                // A missing date reads as 0, which DateUtils.isToday treats as not today, so the
                // first run resets the count and stores the current time.
                long lastDate = prefs.getLong("AdvertisementRepositoryImpl.KEY_SHOWN_ADS_DATE", 0L);
                // Example: a date stored yesterday resets the count to 0 and saves the current
                // time; a date from earlier today leaves both values alone.
                if (!DateUtils.isToday(lastDate)) {
                    // apply() writes asynchronously, and the date goes through
                    // PreferenceStore.putLong separately, so the two updates are not one atomic
                    // change.
                    prefs.edit().putInt("AdvertisementRepositoryImpl.KEY_SHOWN_ADS_COUNT", 0).apply();
                    prefStore.putLong(System.currentTimeMillis(), "AdvertisementRepositoryImpl.KEY_SHOWN_ADS_DATE");
                }
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( value );
                HttpResponse response = (HttpResponse) this.value;
                int status = response.getStatus().getValue();
                Logger.w("HTTP status: " + status);
                // Ktor's default response validation: a status of 300 or more becomes the
                // exception of its band; the exception text stands in for the response body.
                IntRange redirectRange = HttpStatusRanges.redirectRange;
                // Range bounds are inclusive at both ends. Redirects are checked first, then
                // server errors, then client errors.
                if (redirectRange.getFirst() <= status && status <= redirectRange.getLast()) {
                    throw new RedirectResponseException(response, "RedirectResponseException");
                } else {
                    IntRange serverErrorRange = HttpStatusRanges.serverErrorRange;
                    if (serverErrorRange.getFirst() <= status && status <= serverErrorRange.getLast()) {
                        throw new ServerResponseException(response, "ServerResponseException");
                    } else {
                        IntRange clientErrorRange = HttpStatusRanges.clientErrorRange;
                        if (clientErrorRange.getFirst() <= status && status <= clientErrorRange.getLast()) {
                            throw new ClientRequestException(response, "ClientRequestException");
                        } else if (600 <= status && status <= Integer.MAX_VALUE) {
                            throw new ResponseException(response, "ResponseException");
                        } else {
                            // A status below 600 that falls in no checked range passes, and the
                            // body returns Unit.
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            default: {
                HomeStateHolder holder = (HomeStateHolder) this.value;
                Function0 onCancel = (Function0) this.extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                HomeState snapshot = (HomeState) holder.getValue();
                result = Unit.INSTANCE;
                // The state is read once. onCancel runs only if that snapshot's suppressed flag is
                // false, and later changes do not affect this run.
                if (!snapshot.suppressed) {
                    onCancel.invoke();
                }
                break;
            }
        }
        return result;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so any Throwable propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
