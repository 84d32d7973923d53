// Stand-in for Material's ClearTextEndIconDelegate (package-private in com.google.android.material.textfield,
// so not public API). setIconActive shows or hides the clear-text end icon through
// TextInputLayout's public setEndIconVisible.
package inputfield;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconDelegate {
    public final TextInputLayout layout;

    public EndIconDelegate(TextInputLayout layout) {
        this.layout = layout;
    }

    public void setIconActive(boolean active) {
        layout.setEndIconVisible(active);
    }
}
