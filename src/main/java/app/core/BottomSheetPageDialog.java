/*
 * A bottom-sheet dialog that hosts page content inside a coordinator layout driven by a
 * BottomSheetBehavior. ensureContainer lazily inflates the container, finds the coordinator and
 * sheet frame, attaches the behavior and registers the dismiss callback; every setContentView
 * overload routes through wrapContent, which places the caller's view in the sheet. The cancelable
 * flag is kept in step with the behavior's hideable flag. onCreate sizes the window and hands the
 * host activity's lifecycle, ViewModel store and saved-state owners to the decor view, and onStop
 * destroys the host's page.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomSheetPageDialog extends BaseDialog {

    public static final int INITIAL_STATE;

    public final BottomSheetHost page;
    public EdgeInsetsCallback edgeToEdgeCallback;
    /**
     * Mirrors the dialog's cancelable setting; it becomes the behavior's hideable flag when the
     * container is built and whenever setCancelable changes it.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Becomes true on the first setCanceledOnTouchOutside call and nothing in this class sets it
     * back.
     */
    public boolean canceledOnTouchOutsideChanged;
    public final DismissOnHideCallback behaviorCallback;
    /**
     * The behavior and the three views below are null until ensureContainer runs, which assigns
     * all four together.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    public FrameLayout bottomSheetFrame;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout rootFrame;
    public boolean edgeToEdge;

    static {
        INITIAL_STATE = 0;
    }

    public BottomSheetPageDialog(BottomSheetHost bottomSheetHost, MainActivity activity) {
        // The theme is resolved before the superclass builds the dialog, so the edge-to-edge
        // attribute below is read from that theme.
        super(activity, resolveStyle(activity));
        page = bottomSheetHost;
        behaviorCallback = new DismissOnHideCallback(this);
        // The window feature is requested here, before any content is set, as Android requires.
        super.getDelegate().requestWindowFeature(1);
        // A theme without enableEdgeToEdge gives false; the TypedArray has to be recycled once
        // read.
        TypedArray edgeToEdgeAttrs = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        edgeToEdge = edgeToEdgeAttrs.getBoolean(0, false);
        edgeToEdgeAttrs.recycle();
    }

    private static int resolveStyle(MainActivity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a theme attribute that points at a style yields that style's
        // resource id; otherwise the library's light bottom-sheet style is used.
        if (activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) {
            return value.resourceId;
        }
        return R.style.Theme_Design_Light_BottomSheetDialog;
    }

    public final void cancel() {
        // Building the container first means the behavior and its dismiss callback exist even when
        // the dialog is cancelled before any content was set.
        if (behavior == null) {
            ensureContainer();
        }
        super.cancel();
    }

    public final void ensureContainer() {
        // Guarded on rootFrame, so repeated calls do nothing once the container exists.
        if (rootFrame == null) {
            rootFrame = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            coordinatorLayout = (CoordinatorLayout) rootFrame.findViewById(R.id.coordinator);
            bottomSheetFrame = (FrameLayout) rootFrame.findViewById(R.id.design_bottom_sheet);
            behavior = BottomSheetBehavior.from(bottomSheetFrame);
            ArrayList callbacks = behavior.callbacks;
            // The contains check stops the dismiss callback from being registered twice on the
            // same behavior.
            if (!callbacks.contains(behaviorCallback)) {
                callbacks.add(behaviorCallback);
            }
            behavior.setHideable(cancelable);
        }
    }

    public final void setupWindow(Bundle savedInstanceState) {
        // The base onCreate runs only through here, because the onCreate override calls this
        // method instead of super.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    public final FrameLayout wrapContent(View view, int layoutResId, ViewGroup.LayoutParams params) {
        ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) rootFrame.findViewById(R.id.coordinator);
        // Inflation happens only when no view was passed and the id is non-zero; the coordinator
        // supplies layout params, but the view is added to the sheet frame, not the coordinator.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        // With edge-to-edge on, window insets reaching the sheet frame go to a dispatcher bound to
        // this dialog.
        if (edgeToEdge) {
            FrameLayout sheetFrame = bottomSheetFrame;
            Dispatcher4 dispatcher = new Dispatcher4(17, this);
            WeakHashMap animators = ViewSupport.viewPropertyAnimators;
            ViewInsetsSupport.setOnApplyWindowInsetsListener(sheetFrame, dispatcher);
        }
        // Clearing the sheet first means each setContentView call replaces the previous content
        // instead of stacking views.
        bottomSheetFrame.removeAllViews();
        if (params == null) {
            bottomSheetFrame.addView(view);
        } else {
            bottomSheetFrame.addView(view, params);
        }
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new DialogClickListener(2, this));
        ViewSupport.setAccessibilityDelegate(bottomSheetFrame, new ViewAccessibilityDelegate(0, this));
        bottomSheetFrame.setOnTouchListener(new ConsumingTouchListener(1));
        return rootFrame;
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window == null) return;

        // True only in edge-to-edge mode with a navigation bar whose alpha is below 255: a fully
        // transparent bar (alpha 0) gives true, an opaque one gives false.
        boolean lightNavBar = edgeToEdge
                && Color.alpha(window.getNavigationBarColor()) < 255;

        if (rootFrame != null) {
            // When true, both roots stop fitting system windows and the decor view lays out behind
            // the navigation bar.
            rootFrame.setFitsSystemWindows(!lightNavBar);
        }
        if (coordinatorLayout != null) {
            coordinatorLayout.setFitsSystemWindows(!lightNavBar);
        }
        if (lightNavBar) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }
    }

    public final void onCreate(Bundle bundle) {
        // Window setup and the base onCreate come first; without an activity in the context chain,
        // no owners are attached.
        setupWindow(bundle);
        Activity activity = UiUtils2.findActivity(getContext());
        if (activity != null) {
            Window w = getWindow();
            if (w != null) {
                View decorView = w.getDecorView();
                if (decorView != null) {
                    // Views inside the dialog look these owners up through the view tree, so they
                    // use the activity's lifecycle, ViewModel store and saved-state registry.
                    ViewTreeLifecycleOwner.set(decorView, activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null);
                    ViewTreeViewModelStoreOwner.set(decorView, activity instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) activity : null);
                    ViewTreeSavedStateRegistryOwner.set(decorView, activity instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) activity : null);
                }
            }
        }
    }

    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.behavior;
        // Runs only when the container exists; a behavior found in state 5 at start is set to
        // state 4.
        if (behavior != null && behavior.state == 5) {
            behavior.setState(4);
        }
    }

    public final void onStop() {
        super.onStop();
        // If the host's bottomSheetPage was never assigned, this throws
        // UninitializedPropertyAccessException and the trailing throw is never reached.
        NavigationScreen navigationScreen = page.bottomSheetPage;
        if (navigationScreen != null) {
            navigationScreen.destroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPage");
            throw null;
        }
    }

    public final void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // The behavior is updated only on a real change; before ensureContainer runs, the new
        // value is stored and applied when the container is built.
        if (cancelable != flag) {
            cancelable = flag;
            BottomSheetBehavior behavior = this.behavior;
            if (behavior != null) {
                behavior.setHideable(flag);
            }
        }
    }

    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Turning touch-outside cancelling on also sets the cancelable field to true; turning it
        // off leaves cancelable as it was.
        if (z && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = z;
        canceledOnTouchOutsideChanged = true;
    }

    public final void setContentView(int layoutId) {
        // Each overload wraps its content in the sheet container, so the window's content is
        // always the root frame, never the bare view.
        super.setContentView(wrapContent(null, layoutId, null));
    }

    public final void setContentView(View view) {
        super.setContentView(wrapContent(view, 0, null));
    }

    public final void setContentView(View v, ViewGroup.LayoutParams p) {
        super.setContentView(wrapContent(v, 0, p));
    }
}
