/*
 * Holds the arguments for one of two composables, AlertDialogHost.ConfigurableDialog or
 * ServerItemKt.ServerItem, and replays that call when invoked with a Composer and an Integer. Each
 * constructor fixes kind, 0 for the dialog and 1 for the item, and stores its typed arguments in
 * shared Object fields. invoke casts them back in the order the chosen composable expects. Both
 * calls take modifier, title, subtitle, flags and padding the same way, but read primary,
 * secondary, extra and icon differently.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.controls.ServerEndIconState;
import app.compose.controls.ServerItemKt;
import app.compose.controls.ServerItemColors;

import kotlin.Unit;

import app.functions.ComposableAction;
import app.functions.ComposableContent;

public final class ConfigurableComposable implements ComposableContent {
    public final int kind;
    public final Modifier modifier;
    /**
     * primary, secondary, extra and icon change meaning with kind, as the constructors set out. A
     * value of the wrong type only fails when invoke casts it.
     */
    public final Object primary;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean checked;
    public final ComposableAction onClick;
    public final int flags;
    /**
     * padding goes last and unchanged to either composable, while flags are first ORed with 1 and
     * run through updateChangedFlags.
     */
    public final int padding;
    public final Object secondary;
    public final Object extra;
    public final Object icon;

    /**
     * Kind 0: primary and secondary are MessageBoxButtons, extra is a ButtonLayout and icon is a
     * ComposableContent.
     */
    public ConfigurableComposable(Modifier modifier, boolean enabled, String title, String subtitle, MessageBoxButton connectionState, MessageBoxButton secondaryState, ComposableAction composableAction, boolean checked, ButtonLayout themeStore, ComposableContent composableContent, int flags, int padding) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.primary = connectionState;
        this.secondary = secondaryState;
        this.onClick = composableAction;
        this.checked = checked;
        this.extra = themeStore;
        this.icon = composableContent;
        this.flags = flags;
        this.padding = padding;
    }

    /**
     * Kind 1: primary is a ServerItemColors, secondary a ServerEndIconState, extra an Integer that may
     * be null, and icon a String.
     */
    public ConfigurableComposable(Modifier modifier, ServerItemColors primary, String title, String subtitle, ServerEndIconState secondary, Integer extra, String icon, boolean enabled, boolean checked, ComposableAction composableAction, int flags, int padding) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = primary;
        this.title = title;
        this.subtitle = subtitle;
        this.secondary = secondary;
        this.extra = extra;
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = composableAction;
        this.flags = flags;
        this.padding = padding;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments follow the dialog's order: enabled comes second and checked comes
                // after onClick, unlike the item call below.
                AlertDialogHost.ConfigurableDialog(this.modifier, this.enabled, this.title, this.subtitle, (MessageBoxButton) this.primary, (MessageBoxButton) this.secondary, this.onClick, this.checked, (ButtonLayout) this.extra, (kotlin.jvm.functions.Function2) this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.padding);
                break;

            // Every instance built by the second constructor has kind 1 and ends up here.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // extra may be null and is passed on as it is, because the Integer cast does not
                // unbox it.
                ServerItemKt.ServerItem(this.modifier, (ServerItemColors) this.primary, this.title, this.subtitle, (ServerEndIconState) this.secondary, (Integer) this.extra, (String) this.icon, this.enabled, this.checked, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.padding);
                break;
        }
        return Unit.INSTANCE;
    }
}
