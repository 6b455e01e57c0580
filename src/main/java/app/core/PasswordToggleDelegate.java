/*
 * End-icon delegate for a Material TextInputLayout that provides a password visibility toggle. The
 * constructor creates a text watcher and two listeners bound to this delegate. setUp installs the
 * icon, its content description and a click listener, registers the listeners on the layout, and
 * masks the edit text when its input type matches. hasPasswordTransformation reports masking by
 * checking whether the current transformation is a PasswordTransformationMethod.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import fm.anchor.android.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public final LayoutListener layoutChangeListener;
    public final StateListener stateChangeListener;
    public final DropdownTextWatcher textWatcher;

    public PasswordToggleDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
        this.textWatcher = new DropdownTextWatcher(this, 1);
        this.layoutChangeListener = new LayoutListener(this, 2);
        this.stateChangeListener = new StateListener(this, 2);
    }

    public static boolean hasPasswordTransformation(PasswordToggleDelegate delegate) {
        TextView editText = delegate.inputLayout.getEditText();
        // This returns false when no edit text is attached.
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Override
    public final void setUp() {
        int i = this.iconMode;
        // An iconMode of 0 falls back to the default eye drawable; any other value is used as the
        // drawable resource.
        if (i == 0) {
            i = R.drawable.design_password_eye;
        }
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.setEndIconDrawable(i);
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(new IconClickListener(9, this));
        // This listener handles edit texts attached later.
        textInputLayout.editTextAttachedListeners.add(this.layoutChangeListener);
        // If an edit text is already attached, updateIcon runs now so the current one is not
        // missed.
        if (textInputLayout.editText != null) {
            this.layoutChangeListener.updateIcon(textInputLayout);
        }
        textInputLayout.endIconChangedListeners.add(this.stateChangeListener);
        TextView editText = textInputLayout.getEditText();
        // Only the four listed input type values are masked, and the comparison is exact equality,
        // so a type with extra bits set does not match.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
