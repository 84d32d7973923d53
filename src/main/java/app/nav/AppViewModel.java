/*
 * An empty ViewModel with no state or behavior of its own.
 */
package app.nav;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {

}
