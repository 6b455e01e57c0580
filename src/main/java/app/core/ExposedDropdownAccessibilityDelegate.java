/*
 * Accessibility delegate for a text input layout used as a dropdown. When the field is not
 * editable, its node info reports it as a Spinner. Hint text is cleared whenever the node reports
 * it is showing the hint. A click while touch exploration is on opens the dropdown for a field
 * that is not editable. The layout's edit text must be an AutoCompleteTextView, or populateEvent
 * throws.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownAccessibilityDelegate extends InputLayoutAccessibilityDelegate {
    public final ExposedDropdownHelper helper;

    public ExposedDropdownAccessibilityDelegate(ExposedDropdownHelper textInputHelper, TextInputLayout layout) {
        super(layout);
        this.helper = textInputHelper;
    }

    @Override
    public final void initializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        super.initializeNodeInfo(view, nodeInfo);
        if (!ExposedDropdownHelper.isEditable(this.helper.textInputLayout.getEditText())) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        // From API 26 on, the showing-hint state comes from the platform node info; on earlier
        // versions it comes from a stored boolean property on the wrapper.
        if (Build.VERSION.SDK_INT >= 26 ? nodeInfo.info.isShowingHintText() : nodeInfo.getBooleanProperty(4)) {
            nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void populateEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.populateEvent(view, accessibilityEvent);
        ExposedDropdownHelper helper = this.helper;
        EditText editText = helper.textInputLayout.getEditText();
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        // Event type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED; an editable field never opens the
        // list from here.
        if (accessibilityEvent.getEventType() == 1 && helper.accessibilityManager.isTouchExplorationEnabled()) {
            if (!ExposedDropdownHelper.isEditable(helper.textInputLayout.getEditText())) {
                ExposedDropdownHelper.showDropdown(helper, autoCompleteTextView);
            }
        }
    }
}
