// Stand-in for an R8-merged lambda class of Firebase Common. Only the case the app code uses.
package dp;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/** Case 14: a component factory that wraps the creation of a named component in a trace section. */
public final class ArityLambda implements ComponentFactory<Object> {
    private final int arity;
    private final String name;
    private final Component<?> component;

    public ArityLambda(int arity, String name, Component<?> component) {
        this.arity = arity;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
