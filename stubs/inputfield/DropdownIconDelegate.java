// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in com.google.android.material.textfield,
// so not public API): the drop-down end icon, checked while the popup shows.
package inputfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

public class DropdownIconDelegate {
    public final AutoCompleteTextView autoComplete;
    public final CheckableImageButton endIcon;
    public boolean popupShown;

    public DropdownIconDelegate(AutoCompleteTextView autoComplete, CheckableImageButton endIcon) {
        this.autoComplete = autoComplete;
        this.endIcon = endIcon;
    }

    /** Checks the end icon while the popup shows (the arrow turns), unchecks it otherwise. */
    public void updatePopupState(boolean showing) {
        endIcon.setChecked(showing);
    }
}
