/*
 * Text watcher whose behavior depends on an integer variant. Variant 0 works on an exposed
 * dropdown after its text changes, and variant 1 updates a password toggle before the text
 * changes. The owner is cast to the type each variant needs, so pairing a variant with another
 * owner type throws ClassCastException when the callback fires. For any other variant, both
 * callbacks shown here do nothing.
 */
package app.core;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class DropdownTextWatcher extends TextWatcherAdapter {
    public final int variant;
    public final DropdownOwner owner;

    public DropdownTextWatcher(DropdownOwner dropdownOwner, int i) {
        this.variant = i;
        this.owner = dropdownOwner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.variant) {
            case 0:
                ExposedDropdown exposedDropdown = (ExposedDropdown) this.owner;
                EditText editText = exposedDropdown.textInputLayout.getEditText();
                // Throws on the first text change if the layout's edit text is not an
                // AutoCompleteTextView.
                if (!(editText instanceof AutoCompleteTextView)) {
                    throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
                }
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
                if (exposedDropdown.accessibilityManager.isTouchExplorationEnabled() && ExposedDropdown.isEditable(autoCompleteTextView) && !exposedDropdown.iconView.hasFocus()) {
                    autoCompleteTextView.dismissDropDown();
                }
                // The follow-up runnable is queued on the view and runs after this callback
                // returns, not inline.
                autoCompleteTextView.post(new DropdownRunnable(0, this, autoCompleteTextView));
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.variant) {
            case 1:
                PasswordToggleHelper passwordToggleHelper = (PasswordToggleHelper) this.owner;
                // The toggle ends up checked exactly when the password is not hidden, as read
                // before the text changes.
                passwordToggleHelper.checkableView.setChecked(!PasswordToggleHelper.isPasswordHidden(passwordToggleHelper));
                break;
        }
    }
}
