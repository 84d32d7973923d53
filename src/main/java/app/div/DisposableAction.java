/*
 * Performs one deferred cleanup when closed by calling a static helper on the expression resolver
 * or variable controller classes with the stored objects. Kind chooses the helper and how first,
 * second and owner are cast. Kinds 0 and 1 take first as the resolver or controller and second as
 * a String name. Other kinds take first as a List and second as the controller.
 */
package app.div;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.Function;

import app.functions.ComposableAction;
import kotlin.jvm.functions.Function1;

public final class DisposableAction implements Disposable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Function owner;

    public DisposableAction(Object first, Object second,
                            Function owner, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            // Kind 0 expects owner to be a ComposableAction, while the other kinds expect a
            // Function1. A mismatch throws ClassCastException.
            case 0:
                ExpressionResolverImpl.a((ExpressionResolverImpl) this.first,
                        (String) this.second, (ComposableAction) this.owner);
                return;
            case 1:
                VariableControllerImpl.b((VariableControllerImpl) this.first,
                        (String) this.second, (Function1) this.owner);
                return;
            default:
                // In this branch first must be a List and second the controller, the reverse of
                // kind 1's order; any other type throws ClassCastException.
                VariableControllerImpl.a((List) this.first,
                        (VariableControllerImpl) this.second, (Function1) this.owner);
        }
    }
}
