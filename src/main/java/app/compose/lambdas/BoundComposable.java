/*
 * Packs the arguments of one composable call into a two-argument callable that, given a Composer
 * and an Integer, replays that call. The kind field picks which of three composables gets the
 * stored values. One constructor fixes kind at 2 and the other takes it from the caller. Every
 * field is final and read on each invoke, so one instance repeats the same call every time.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bumptech.glide.d;

import servers.HomeState;

import kotlin.Function;
import kotlin.Unit;

import result.HomeStateHolder;

import location.LocationPermissionKt;

import app.functions.ComposableAction;
import app.functions.ComposableContent;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 shows the location-permission dialog, kind 1 calls d.b (the rate dialog), and any other kind shows HomeContent.
 */
public final class BoundComposable implements ComposableContent {
    public final int kind;
    public final boolean enabled;
    /**
     * For kinds 0 and 1 this holds a ComposableAction, and for kind 2 a HomeStateHolder; invoke
     * casts it to match. A wrong type fails with ClassCastException inside invoke, not at
     * construction.
     */
    public final Object target;
    public final ComposableAction scope;
    public final Function action;
    /**
     * These are the raw changed flags; before each call invoke ORs in 1 and passes the result
     * through updateChangedFlags.
     */
    public final int flags;

    /**
     * Always kind 2, so target must be a HomeStateHolder and action a Function1.
     */
    public BoundComposable(boolean enabled, HomeStateHolder homeStateHolder, ComposableAction composableAction, Function1 function1, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = homeStateHolder;
        this.scope = composableAction;
        this.action = function1;
        this.flags = flags;
    }

    /**
     * Any kind other than 0 or 1 reaches the default branch, which casts target to HomeStateHolder
     * and action to Function1, so ComposableActions stored with such a kind fail there.
     */
    public BoundComposable(boolean enabled, ComposableAction scope, ComposableAction target, ComposableAction action, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.scope = scope;
        this.target = target;
        this.action = action;
        this.flags = flags;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be the Composer and obj2 a non-null Integer; the unboxing on the next
                // line only checks this, and its value is dropped.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order differs from the field order: enabled, then scope, then
                // target and action. With stored flags of 4 the call receives
                // updateChangedFlags(5).
                LocationPermissionKt.LocationPermission(this.enabled, this.scope, (ComposableAction) this.target, (ComposableAction) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;

            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                d.b(this.enabled, this.scope, (ComposableAction) this.target, (ComposableAction) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;

            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                HomeState.HomeContent(this.enabled, (HomeStateHolder) this.target, this.scope, (Function1) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        // Every branch returns Unit, so the caller gets no result from the composable.
        return Unit.INSTANCE;
    }
}
