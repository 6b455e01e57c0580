/*
 * Auto-complete text field that acts as an exposed dropdown inside a TextInputLayout and owns its
 * own modal DropDownPopup alongside the list AutoCompleteTextView provides. The constructor
 * configures that popup and can make the field non-editable through a styled attribute, and
 * setAdapter keeps both lists on the same adapter. showDropDown switches to the modal popup while
 * touch exploration is on. getHint, onAttachedToWindow and onMeasure each look up the nearest
 * TextInputLayout ancestor, to borrow its hint and to size the field to its widest item plus the
 * end icon.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;

import fm.anchor.android.R;

import java.util.Locale;

public final class ExposedDropdownAutoCompleteView extends CompatAutoCompleteTextView {
    /**
     * Can be null when the service is unavailable; showDropDown treats null as touch exploration
     * being off.
     */
    public final AccessibilityManager accessibilityManager;
    public final DropDownPopup popup;
    /**
     * Scratch rect reused on every measure pass to read the popup background padding without
     * allocating.
     */
    public final Rect popupPadding = new Rect();

    public ExposedDropdownAutoCompleteView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with a theme overlay before reaching the superclass, so
        // getContext below returns the wrapped context used for attributes, the system service and
        // the popup.
        super(EarningsUiUtils.wrapWithThemeOverlay(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, R.attr.autoCompleteTextViewStyle);
        Context context2 = getContext();
        TypedArray attributes = AudioUtils.obtainStyledAttributes(context2, attributeSet, StyleableAttrs.MATERIAL_AUTO_COMPLETE, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // Only when attribute 0 is present and equals 0 is the key listener removed, which stops
        // keyboard input so the text changes only through list picks; a missing attribute leaves
        // the field editable.
        if (attributes.hasValue(0) && attributes.getInt(0, 0) == 0) {
            setKeyListener(null);
        }
        this.accessibilityManager = (AccessibilityManager) context2.getSystemService("accessibility");
        DropDownPopup dropDownPopup = new DropDownPopup(context2, null, R.attr.listPopupWindowStyle);
        this.popup = dropDownPopup;
        dropDownPopup.modal = true;
        dropDownPopup.window.setFocusable(true);
        dropDownPopup.anchorView = this;
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the
        // soft keyboard.
        dropDownPopup.window.setInputMethodMode(2);
        // Copies whatever adapter is set at construction time; the setAdapter override keeps the
        // popup in sync after later changes.
        dropDownPopup.setAdapter(getAdapter());
        dropDownPopup.itemClickListener = new DropDownClickListener(2, this);
        // Recycled only after all reads; the TypedArray must not be used after this call.
        attributes.recycle();
    }

    public static void applySelection(ExposedDropdownAutoCompleteView exposedDropdownAutoCompleteView, Object obj) {
        // setText with filter false writes the converted item text without running the adapter
        // filter.
        exposedDropdownAutoCompleteView.setText(exposedDropdownAutoCompleteView.convertSelectionToString(obj), false);
    }

    public final TextInputLayout findTextInputLayout() {
        // Walks up the parents to the root and returns the nearest TextInputLayout, or null when
        // the field is not inside one.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout findTextInputLayout = findTextInputLayout();
        // Falls back to the field's own hint when there is no enclosing layout or that layout's
        // hint is disabled.
        return (findTextInputLayout == null || !findTextInputLayout.hintEnabled) ? super.getHint() : findTextInputLayout.getHint();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout findTextInputLayout = findTextInputLayout();
        // On Meizu devices, set an empty own hint when the enclosing layout shows the hint.
        if (findTextInputLayout != null && findTextInputLayout.hintEnabled && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i3;
        super.onMeasure(i, i2);
        // With an AT_MOST width, widen to the widest of up to 15 dropdown items plus the end icon.
        if (View.MeasureSpec.getMode(i) == Integer.MIN_VALUE) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout findTextInputLayout = findTextInputLayout();
            if (adapter != null && findTextInputLayout != null) {
                // Items are measured with UNSPECIFIED mode (0) so that each reports its natural
                // width, not one limited by this field.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 0);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 0);
                DropDownPopup dropDownPopup = this.popup;
                // Window start is the selected row while the popup is showing and 0 otherwise,
                // since -1 is clamped to 0. For example, with 40 items and row 30 selected, the
                // end is min(40, 45) = 40 and the start becomes max(0, 25) = 25, so rows 25 to 39
                // are measured.
                int max = Math.max(0, !dropDownPopup.window.isShowing() ? -1 : dropDownPopup.listView.getSelectedItemPosition());
                int min = Math.min(adapter.getCount(), max + 15);
                int max2 = Math.max(0, min - 15);
                i3 = 0;
                View view = null;
                int i4 = 0;
                for (int i5 = max2; i5 < min; i5++) {
                    int itemViewType = adapter.getItemViewType(i5);
                    // An item view is passed back as the convertView only while the view type
                    // stays the same; a change of type discards it so the adapter does not get a
                    // view of the wrong kind.
                    if (itemViewType != i4) {
                        view = null;
                        i4 = itemViewType;
                    }
                    view = adapter.getView(i5, view, findTextInputLayout);
                    if (view.getLayoutParams() == null) {
                        // Items without layout params get wrap_content (-2) in both directions so
                        // that measure can run on them.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    }
                    view.measure(makeMeasureSpec, makeMeasureSpec2);
                    i3 = Math.max(i3, view.getMeasuredWidth());
                }
                Drawable background = dropDownPopup.window.getBackground();
                if (background != null) {
                    Rect rect = this.popupPadding;
                    background.getPadding(rect);
                    // The popup background's left and right padding widen the result so that the
                    // items' text is not clipped inside the popup.
                    i3 += rect.left + rect.right;
                }
                i3 += findTextInputLayout.getEndIconView().getMeasuredWidth();
            } else {
                i3 = 0;
            }
            // The final width is at least the field's own measured width and at most the AT_MOST
            // limit; with no adapter or no layout, i3 stays 0 and the width becomes min(measured
            // width, limit).
            setMeasuredDimension(Math.min(Math.max(measuredWidth, i3), View.MeasureSpec.getSize(i)), getMeasuredHeight());
        }
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T t) {
        super.setAdapter(t);
        // Gives the modal popup the same adapter as the superclass dropdown, so both show
        // identical items.
        this.popup.setAdapter(getAdapter());
    }

    @Override
    public final void showDropDown() {
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        // The superclass dropdown is used when there is no accessibility manager or touch
        // exploration is off; otherwise the modal, focusable popup is shown instead.
        if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            this.popup.show();
        }
    }
}
