/*
 * Adapts accessibility for one Material view or dialog chosen by kind: 0 a BottomSheetPageDialog,
 * 1 a CheckableImageButton, 2 a MaterialButtonToggleGroup, 3 a PickerFragment, any other value a
 * NavigationMenuItemView, held in target. Node info is changed per kind, the accessibility event
 * only for kind 1, and action handling only for kind 0. target must have the type its kind
 * expects, since the branches cast it without checks.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import fm.anchor.android.R;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
	public final int kind;
	public final Object target;

	public ViewAccessibilityDelegate(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		switch (this.kind) {
			case 1:
				super.onInitializeAccessibilityEvent(view, accessibilityEvent);
				// Mirrors into the event the same checked field that case 1 of
				// onInitializeAccessibilityNodeInfo copies into the node.
				accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
				return;
			default:
				super.onInitializeAccessibilityEvent(view, accessibilityEvent);
				return;
		}
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
		Object owner = this.target;
		// Every node-info case first lets this wrapped platform delegate fill the node, so the
		// changes made after it override its defaults.
		View.AccessibilityDelegate accessibilityDelegate = this.delegate;
		switch (this.kind) {
			case 0:
				AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
				accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
				// Only a cancelable dialog advertises action 1048576 and reports itself
				// dismissable; performAccessibilityAction cancels the dialog on that same id,
				// again only while cancelable.
				if (((BottomSheetPageDialog) owner).cancelable) {
					accessibilityNodeInfoCompat.addAction(1048576);
					accessibilityNodeInfo.setDismissable(true);
					return;
				}
				accessibilityNodeInfo.setDismissable(false);
				return;
			case 1:
				AccessibilityNodeInfo accessibilityNodeInfo2 = accessibilityNodeInfoCompat.a;
				accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
				CheckableImageButton checkableImageButton = (CheckableImageButton) owner;
				accessibilityNodeInfo2.setCheckable(checkableImageButton.e);
				accessibilityNodeInfo2.setChecked(checkableImageButton.d);
				return;
			case 2:
				accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
				int toggleGroupValue = MaterialButtonToggleGroup.k;
				MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) owner;
				// stays -1 when the button is not a child of the group
				int columnIndex = -1;
				if ((view instanceof MaterialButton)) {
					int count = 0;
					// Counts earlier children that are MaterialButton and pass
					// materialButtonToggleGroup.c; on reaching the view, that count becomes its
					// column index. For example, two counted buttons before it give index 2.
					for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
						if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
							accessibilityNodeInfoCompat.k(Dispatcher4.obtainItemInfo(((MaterialButton) view).n, 0, 1, count, 1));
							return;
						} else {
							if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.c(childIndex)) {
								count++;
							}
						}
					}
				}
				// Reached when the loop ends without finding the view, so the index passed is -1.
				accessibilityNodeInfoCompat.k(Dispatcher4.obtainItemInfo(((MaterialButton) view).n, 0, 1, columnIndex, 1));
				return;
			case 3:
				accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
				PickerFragment pickerFragment = (PickerFragment) owner;
				// Visibility 0 is View.VISIBLE, so the label depends on whether the day view
				// (dayFrame) is shown or the year view has replaced it.
				accessibilityNodeInfoCompat.l(pickerFragment.dayFrame.getVisibility() == 0 ? pickerFragment.getString(R.string.mtrl_picker_toggle_to_year_selection) : pickerFragment.getString(R.string.mtrl_picker_toggle_to_day_selection));
				return;
			default:
				AccessibilityNodeInfo accessibilityNodeInfo3 = accessibilityNodeInfoCompat.a;
				accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
				// Only the checkable flag changes, taken from the NavigationMenuItemView target.
				accessibilityNodeInfo3.setCheckable(((NavigationMenuItemView) owner).x);
				return;
		}
	}

	@Override
	public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
		switch (this.kind) {
			case 0:
				// Any other action, or this one on a non-cancelable dialog, goes to the base
				// handling and its result is returned.
				if (action == 1048576) {
					BottomSheetPageDialog bottomSheetPageDialog = (BottomSheetPageDialog) this.target;
					if (bottomSheetPageDialog.cancelable) {
						bottomSheetPageDialog.cancel();
						return true;
					}
				}
				return super.performAccessibilityAction(view, action, bundle);
			default:
				return super.performAccessibilityAction(view, action, bundle);
		}
	}
}
