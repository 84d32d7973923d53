/*
 * Restart lambda shared by two composables: invoke dispatches on kind and replays the stored
 * target, two booleans and a Function0 into either CustomCheckboxKt.CustomCheckbox or
 * HomeScreenKt.HomeScreen with the given Composer. The target is stored as Object and cast only
 * inside invoke, so its type must agree with kind.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import app.connection.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {

    // 0 renders CustomCheckbox with a Modifier target, any other value renders HomeScreen with a NavHostController target
    public final int kind;

    /**
     * A target of the wrong type for kind is accepted here and fails with ClassCastException only
     * when invoke runs.
     */
    public final Object target;
    public final boolean flag1;
    public final boolean flag2;
    public final Function0 content;
    public final int changedFlags;

    public NavigationContent(
            Object target,
            boolean flag1,
            boolean flag2,
            Function0 content,
            int changedFlags,
            int kind) {

        this.kind = kind;
        this.target = target;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {

        Composer composer = (Composer) composerValue;

        // Both branches discard the changed argument and compute flags the same way, as
        // changedFlags | 1 through updateChangedFlags. A kind of 3, for example, takes the default
        // branch.
        switch (kind) {

            case 0:
                ((Number) changedValue).intValue();
                int checkboxChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                // This calls the CustomCheckboxKt function, not the CustomCheckbox lambda class in
                // this package.
                CustomCheckboxKt.CustomCheckbox(
                        (Modifier) target,
                        flag1,
                        flag2,
                        content,
                        composer,
                        checkboxChangedFlags
                );

                break;

            default:
                ((Number) changedValue).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                HomeScreenKt.HomeScreen(
                        (NavHostController) target,
                        flag1,
                        flag2,
                        content,
                        composer,
                        updateChangedFlags
                );

                break;
        }

        return Unit.INSTANCE;
    }
}
