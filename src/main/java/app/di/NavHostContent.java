/*
 * Draws one navigation destination as a restartable composable. Kind picks the screen function,
 * and invoke hands it the stored NavHostController, the composer it is given and the stored
 * changedFlags with bit 0 set. The changed argument is unboxed and discarded. Kinds 0 to 6 each
 * map to one screen, and any other kind draws the settings screen.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import app.functions.ComposableContent;

public final class NavHostContent implements ComposableContent {
    public final int changedFlags;
    public final NavHostController navController;
    public final int kind;

    public NavHostContent(NavHostController navController, int changedFlags, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // The trailing 2 is the default-argument mask for the second parameter, passed as
                // null here; the menu, policy and splash branches follow the same pattern.
                support.FaqScreenKt.FaqScreen(this.navController, null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                app.menu.MenuScreenKt.MenuScreen(this.navController, null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // Unlike the branches with a null second argument, this call receives only the
                // controller, the composer and the flags.
                com.bumptech.glide.c.showRateScreen(this.navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                feature.about.AboutScreenKt.AboutRoute(this.navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                app.policy.PolicyScreenKt.PolicyScreen(this.navController, null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 2);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                com.bumptech.glide.c.showServersScreen(this.navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                app.splash.SplashScreenKt.SplashScreen(this.navController, null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 2);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                app.config4.SettingsScreenKt.SettingsScreen(this.navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
