/*
 * View-pool factory that creates a view through one of DivViewCreator's static methods, chosen by
 * type, or through DivTabsBinder.d for any other type. owner is the object the chosen method
 * receives. It must be a DivViewCreator for types 0 to 17 and a DivTabsBinder otherwise, or
 * createView throws ClassCastException.
 */
package views;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class ViewCreator implements ViewFactory {
    /**
     * Fixed at construction, so each ViewCreator always routes to the same method. For example,
     * type 3 calls DivViewCreator.p(owner) on every createView, and type 18 or -1 calls
     * DivTabsBinder.d(owner).
     */
    public final int type;
    public final Object owner;

    public ViewCreator(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final View createView() {
        // The type-to-method mapping does not follow the method names (0 goes to j, 17 to a). Any
        // new entry must be checked against this table, not inferred from the letters.
        switch (this.type) {
            case 0:
                return DivViewCreator.j((DivViewCreator) owner);
            case 1:
                return DivViewCreator.q((DivViewCreator) owner);
            case 2:
                return DivViewCreator.f((DivViewCreator) owner);
            case 3:
                return DivViewCreator.p((DivViewCreator) owner);
            case 4:
                return DivViewCreator.r((DivViewCreator) owner);
            case 5:
                return DivViewCreator.k((DivViewCreator) owner);
            case 6:
                return DivViewCreator.i((DivViewCreator) owner);
            case 7:
                return DivViewCreator.b((DivViewCreator) owner);
            case 8:
                return DivViewCreator.g((DivViewCreator) owner);
            case 9:
                return DivViewCreator.l((DivViewCreator) owner);
            case 10:
                return DivViewCreator.c((DivViewCreator) owner);
            case 11:
                return DivViewCreator.h((DivViewCreator) owner);
            case 12:
                return DivViewCreator.n((DivViewCreator) owner);
            case 13:
                return DivViewCreator.e((DivViewCreator) owner);
            case 14:
                return DivViewCreator.m((DivViewCreator) owner);
            case 15:
                return DivViewCreator.d((DivViewCreator) owner);
            case 16:
                return DivViewCreator.o((DivViewCreator) owner);
            case 17:
                return DivViewCreator.a((DivViewCreator) owner);
            default:
                return DivTabsBinder.d((DivTabsBinder) owner);
        }
    }
}
