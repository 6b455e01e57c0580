/*
 * Builds an alert dialog's views when the dialog is created, reading title, message, buttons,
 * icon, custom view and list choices from the DialogController made in the constructor. onCreate
 * inflates the controller's layout and takes each top, content and button panel from resolvePanel.
 * It then hides the parts with nothing to show and sets spacers, list padding and scroll
 * indicators to suit the panels that remain. The controller keeps the views it finds, so setTitle
 * and the key handlers can reach the title view and scroll view later; before onCreate those are
 * null and are skipped.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import fm.anchor.android.R;

import java.util.WeakHashMap;

public final class AlertDialog2 extends CompatDialog implements DialogInterface {
    public final DialogController controller;

    /**
     * The theme id is resolved first because it must go to the superclass constructor; the
     * controller is then built from the dialog's own context and window.
     */
    public AlertDialog2(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        super(contextThemeWrapper, resolveDialogTheme(contextThemeWrapper, themeResId));
        this.controller = new DialogController(getContext(), this, getWindow());
    }

    public static int resolveDialogTheme(Context context, int themeResId) {
        // A value with a package id in its top byte is already a resource id.
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        // Values such as 0 reach this point and the theme's alertDialogTheme resource id is used
        // instead; 0x7f0e0123, with top byte 0x7f, would have been returned above.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogController controller = this.controller;
        // setContentView must run first, because every findViewById below searches the layout it
        // inflates.
        controller.dialog.setContentView(controller.layoutResId);
        Window window = controller.window;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
        View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
        View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = controller.view;
        if (customView == null) {
            customView = null;
        }
        boolean hasCustomView = customView != null;
        // Unless a custom view is present and DialogController.canTextInput accepts it, flag
        // 131072 (FLAG_ALT_FOCUSABLE_IM) is set so the window does not interact with the input
        // method.
        if (!hasCustomView || !DialogController.canTextInput(customView)) {
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout customFrame = (FrameLayout) window.findViewById(R.id.custom);
            // Both -1 values are MATCH_PARENT, so the custom view fills its frame.
            customFrame.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (controller.viewSpacingSpecified) {
                customFrame.setPadding(0, 0, 0, 0);
            }
            // With a list also present, the custom panel's weight drops to 0 so it no longer
            // shares the spare height.
            if (controller.listView != null) {
                ((WeightedLayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // 8 is View.GONE; hasCustomPanel later reads this visibility back.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // Each panel comes from resolvePanel, given the custom panel's copy first and the default
        // layout's copy second.
        ViewGroup topPanel = DialogController.resolvePanel(customTopPanel, defaultTopPanel);
        ViewGroup contentPanel = DialogController.resolvePanel(customContentPanel, defaultContentPanel);
        ViewGroup buttonPanel = DialogController.resolvePanel(customButtonPanel, defaultButtonPanel);
        // The scroll view is made unfocusable with nested scrolling off, and is stored on the
        // controller so onKeyDown and onKeyUp can forward keys to it.
        NestedScrollView nestedScrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        controller.scrollView = nestedScrollView;
        nestedScrollView.setFocusable(false);
        controller.scrollView.setNestedScrollingEnabled(false);
        TextView messageView = (TextView) contentPanel.findViewById(android.R.id.message);
        controller.messageView = messageView;
        if (messageView != null) {
            CharSequence message = controller.message;
            if (message != null) {
                messageView.setText(message);
            } else {
                // Without a message the message view is hidden and removed; a list then takes the
                // scroll view's place in its parent at the same index, filling it, and with
                // neither the whole content panel is hidden.
                messageView.setVisibility(8);
                controller.scrollView.removeView(controller.messageView);
                if (controller.listView != null) {
                    ViewGroup parent = (ViewGroup) controller.scrollView.getParent();
                    int index = parent.indexOfChild(controller.scrollView);
                    parent.removeViewAt(index);
                    parent.addView(controller.listView, index, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentPanel.setVisibility(8);
                }
            }
        }
        controller.buttonPositive = (Button) buttonPanel.findViewById(android.R.id.button1);
        // All three buttons share the controller's one click handler.
        ButtonClickHandler clickHandler = controller.buttonHandler;
        controller.buttonPositive.setOnClickListener(clickHandler);
        // Bit mask of shown buttons: 1 positive, 2 negative, 4 neutral; a null or empty text hides
        // that button.
        int visibleButtons;
        if (TextUtils.isEmpty(controller.buttonPositiveText)) {
            controller.buttonPositive.setVisibility(8);
            visibleButtons = 0;
        } else {
            controller.buttonPositive.setText(controller.buttonPositiveText);
            controller.buttonPositive.setVisibility(0);
            visibleButtons = 1;
        }
        controller.buttonNegative = (Button) buttonPanel.findViewById(android.R.id.button2);
        controller.buttonNegative.setOnClickListener(clickHandler);
        if (TextUtils.isEmpty(controller.buttonNegativeText)) {
            controller.buttonNegative.setVisibility(8);
        } else {
            controller.buttonNegative.setText(controller.buttonNegativeText);
            controller.buttonNegative.setVisibility(0);
            visibleButtons |= 2;
        }
        controller.buttonNeutral = (Button) buttonPanel.findViewById(android.R.id.button3);
        controller.buttonNeutral.setOnClickListener(clickHandler);
        if (TextUtils.isEmpty(controller.buttonNeutralText)) {
            controller.buttonNeutral.setVisibility(8);
        } else {
            controller.buttonNeutral.setText(controller.buttonNeutralText);
            controller.buttonNeutral.setVisibility(0);
            visibleButtons |= 4;
        }
        TypedValue typedValue = new TypedValue();
        controller.context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centering applies only when exactly one button shows: with only the negative button the
        // mask is 2, so it gets gravity 1 (center_horizontal) and weight 0.5; with positive and
        // negative the mask is 3 and nothing changes.
        if (typedValue.data != 0) {
            if (visibleButtons == 1) {
                View button = controller.buttonPositive;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            } else if (visibleButtons == 2) {
                View button = controller.buttonNegative;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            } else if (visibleButtons == 4) {
                View button = controller.buttonNeutral;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            }
        }
        // With no buttons the panel is hidden, which makes hasButtonPanel false below.
        if (visibleButtons == 0) {
            buttonPanel.setVisibility(8);
        }
        // A custom title view goes first in the top panel, full width and wrapping its height, and
        // the default title template is hidden.
        if (controller.customTitleView != null) {
            topPanel.addView(controller.customTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            controller.iconView = (ImageView) window.findViewById(android.R.id.icon);
            // The title shows only when it is non-empty and showTitle is set; otherwise the whole
            // top panel is hidden.
            if (!TextUtils.isEmpty(controller.title) && controller.showTitle) {
                TextView titleView = (TextView) window.findViewById(R.id.alertTitle);
                controller.titleView = titleView;
                titleView.setText(controller.title);
                Drawable drawable = controller.icon;
                if (drawable != null) {
                    controller.iconView.setImageDrawable(drawable);
                } else {
                    // Without an icon, the title takes over the icon's padding before the icon is
                    // hidden.
                    controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(), controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
                    controller.iconView.setVisibility(8);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(8);
                controller.iconView.setVisibility(8);
                topPanel.setVisibility(8);
            }
        }
        // These flags read back the visibility set by the steps above, so they must come after
        // them.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTopPanel = (topPanel == null || topPanel.getVisibility() == 8) ? false : true;
        boolean hasButtonPanel = buttonPanel.getVisibility() != 8;
        View spacerNoButtons;
        // With no buttons, the content panel's textSpacerNoButtons spacer is shown if the layout
        // has one.
        if (!hasButtonPanel && (spacerNoButtons = contentPanel.findViewById(R.id.textSpacerNoButtons)) != null) {
            spacerNoButtons.setVisibility(0);
        }
        if (hasTopPanel) {
            NestedScrollView scrollView = controller.scrollView;
            if (scrollView != null) {
                scrollView.setClipToPadding(true);
            }
            // The divider under the title shows only when a message or list follows it.
            View titleDivider = (controller.message == null && controller.listView == null) ? null : topPanel.findViewById(R.id.titleDividerNoCustom);
            if (titleDivider != null) {
                titleDivider.setVisibility(0);
            }
        } else {
            View spacerNoTitle = contentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacerNoTitle != null) {
                spacerNoTitle.setVisibility(0);
            }
        }
        AlertController$RecycleListView list = controller.listView;
        // Only when the title or button panel is missing: the list's top padding becomes field a
        // when there is no title, and its bottom padding becomes field b when there are no
        // buttons; the other sides keep their padding.
        if (list != null && (!hasButtonPanel || !hasTopPanel)) {
            int paddingLeft = list.getPaddingLeft();
            int paddingTop = hasTopPanel ? list.getPaddingTop() : list.a;
            int paddingRight = list.getPaddingRight();
            int paddingBottom;
            if (hasButtonPanel) {
                paddingBottom = list.getPaddingBottom();
            } else {
                paddingBottom = list.b;
            }
            list.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // Scroll indicators are set only without a custom panel, on the list if there is one, else
        // on the scroll view.
        if (!hasCustomPanel) {
            ViewGroup scrollingContent = controller.listView;
            if (scrollingContent == null) {
                scrollingContent = controller.scrollView;
            }
            if (scrollingContent != null) {
                // Bit 1 is set when a title shows and bit 2 when buttons show; a title without
                // buttons gives 1.
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap registry = ViewCompatAccess.registry;
                ScrollIndicatorHelper.setScrollIndicators(scrollingContent, indicators, 3);
                // The separate indicator views are then removed from the content panel.
                if (indicatorUp != null) {
                    contentPanel.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentPanel.removeView(indicatorDown);
                }
            }
        }
        AlertController$RecycleListView listView = controller.listView;
        ListAdapter adapter;
        // Nothing is bound unless both a list and an adapter are set.
        if (listView == null || (adapter = controller.adapter) == null) {
            return;
        }
        listView.setAdapter(adapter);
        int checkedItem = controller.checkedItem;
        // A checkedItem above -1 is checked and scrolled to; 2, for example, selects the third
        // row.
        if (checkedItem > -1) {
            listView.setItemChecked(checkedItem, true);
            listView.setSelection(checkedItem);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Keys go to the scroll view first so it can scroll; before onCreate it is null and keys
        // go straight to the superclass.
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Key releases are forwarded the same way as in onKeyDown.
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) {
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        DialogController controller = this.controller;
        // Storing the title lets onCreate show it if the views are not built yet; once they are
        // built, the title view is updated in place.
        controller.title = title;
        TextView textView = controller.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
