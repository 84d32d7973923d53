/*
 * Disposable that, on close, forwards its two stored objects to one of three static handlers
 * chosen by kind. Each handler takes the subject and its argument.
 */
package views;

import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.SightActionIsEnabledObserver;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResourceCloser implements Disposable {
    /**
     * 0 pairs a SightActionIsEnabledObserver with a View, and 1 pairs an ErrorCollector with a
     * Function2. Every other value, negatives included, is treated as an ErrorModel with a
     * Function1. first and second must have the matching types or close throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ResourceCloser(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() {
        int i = this.kind;
        Object subject = this.first;
        Object argument = this.second;
        switch (i) {
            case 0:
                SightActionIsEnabledObserver.a((SightActionIsEnabledObserver) subject, (View) argument);
                return;
            case 1:
                ErrorCollector.a((ErrorCollector) subject, (Function2) argument);
                return;
            default:
                ErrorModel.a((ErrorModel) subject, (Function1) argument);
                return;
        }
    }
}
