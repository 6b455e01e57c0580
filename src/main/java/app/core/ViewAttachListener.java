/*
 * Attach-state listener whose listenerKind decides what happens to target when the view attaches
 * or detaches. Kinds 0 and 1 register accessibility listeners or component callbacks on attach and
 * remove them on detach. Kinds 2 and 4 remove a global layout listener on detach. Kind 3 refreshes
 * a view on its first attach. Kind 5 unregisters a VideoSurfaceView, and kind 6 releases a
 * composition unless it is pooled. Any other kind cancels a Job on detach. target's type depends
 * on the kind, so a mismatched pair fails with ClassCastException.
 */
package app.core;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.spotify.betamax.player.VideoSurfaceView;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int listenerKind;
    public final Object target;

    public ViewAttachListener(int num, Object target) {
        this.listenerKind = num;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.listenerKind) {
            case 0:
                ComposeAccessibilityHelper accessibilityHelper = (ComposeAccessibilityHelper) target;
                AccessibilityManager accessibilityManager = accessibilityHelper.accessibilityManager;
                // The all-bits mask -1 asks for enabled services of every feedback type. The list
                // is fetched before the state listeners are added.
                accessibilityHelper.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                accessibilityManager.addAccessibilityStateChangeListener(accessibilityHelper.accessibilityStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(accessibilityHelper.touchExplorationListener);
                return;
            case 1:
                Context context = view.getContext();
                ComponentCallbacksHolder callbacksHolder = (ComponentCallbacksHolder) target;
                // The registered flag keeps registration to one: a second attach does nothing, and
                // detach unregisters only while the flag is set.
                if (!callbacksHolder.registered) {
                    Context applicationContext = context.getApplicationContext();
                    // Registration uses the application context, and the matching unregister on
                    // detach uses the same context.
                    applicationContext.registerComponentCallbacks(callbacksHolder.componentCallbacks);
                    callbacksHolder.registered = true;
                    return;
                }
                return;
            case 2:
                return;
            case 3:
                View view2 = (View) target;
                // The listener removes itself first, so the refresh runs only on the first attach.
                // The refreshed view is target, not the view passed in.
                view2.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewRegistry.registry;
                ViewRefresher.refresh(view2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.listenerKind) {
            case 0:
                ComposeAccessibilityHelper accessibilityHelper = (ComposeAccessibilityHelper) this.target;
                // A queued boundsUpdater run is removed from the host view before the state
                // listeners are dropped.
                accessibilityHelper.hostView.removeCallbacks(accessibilityHelper.boundsUpdater);
                AccessibilityManager accessibilityManager = accessibilityHelper.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityHelper.accessibilityStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityHelper.touchExplorationListener);
                return;
            case 1:
                Context context = view.getContext();
                ComponentCallbacksHolder callbacksHolder = (ComponentCallbacksHolder) this.target;
                if (callbacksHolder.registered) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.unregisterComponentCallbacks(callbacksHolder.componentCallbacks);
                    callbacksHolder.registered = false;
                    return;
                }
                return;
            case 2:
                Dialog2 dialog2 = (Dialog2) this.target;
                ViewTreeObserver viewTreeObserver = dialog2.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead observer cannot remove listeners, so a live one is taken from the
                    // detaching view first. A null observer skips removal altogether.
                    if (!viewTreeObserver.isAlive()) {
                        dialog2.treeObserver = view.getViewTreeObserver();
                    }
                    dialog2.treeObserver.removeGlobalOnLayoutListener(dialog2.globalLayoutListener);
                }
                // The listener removes itself, so this cleanup runs on the first detach only.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                return;
            case 4:
                // Same handling as kind 2, for a MenuPopup target.
                MenuPopup menuPopup = (MenuPopup) this.target;
                ViewTreeObserver viewTreeObserver2 = menuPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        menuPopup.treeObserver = view.getViewTreeObserver();
                    }
                    menuPopup.treeObserver.removeGlobalOnLayoutListener(menuPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 5:
                // Kind 5 requires the detached view to be a VideoSurfaceView and throws
                // IllegalArgumentException otherwise.
                if (!(view instanceof VideoSurfaceView)) {
                    throw new IllegalArgumentException("The view must be an instance of VideoSurfaceView".toString());
                }
                VideoSurfaceView videoSurfaceView = (VideoSurfaceView) view;
                CustomTabsIntentBuilder customTabsIntentBuilder = (CustomTabsIntentBuilder) this.target;
                // Cleanup runs only if the view was still in surfaceViews, so a repeated detach of
                // the same view does nothing.
                if (((ArrayList) customTabsIntentBuilder.surfaceViews).remove(videoSurfaceView)) {
                    videoSurfaceView.setOnPredicateChangedListener(null);
                    videoSurfaceView.removeOnAttachStateChangeListener((ViewAttachListener) customTabsIntentBuilder.attachListener);
                    Iterable binders = (LinkedHashSet) customTabsIntentBuilder.binders;
                    // After the view is removed, each binder refreshes its output surface. results
                    // collects one Unit per binder, presized by sizeOrDefault with 10 as the
                    // fallback.
                    ArrayList results = new ArrayList<>(IterableUtils.sizeOrDefault(binders, 10));
                    for (VideoSurfaceBinder binder : (Iterable<VideoSurfaceBinder>) binders) {
                        binder.refreshOutputSurface();
                        results.add(Unit.INSTANCE);
                    }
                    return;
                }
                return;
            case 6:
                ComposeHostView composeHostView = (ComposeHostView) this.target;
                // Walks upward from the host's parent using NEXT_PARENT and checks the pooling tag
                // on each View ancestor.
                Iterator iterator = SequenceUtils.generate(composeHostView.getParent(), ViewParentLambdas.NEXT_PARENT).iterator();
                // The composition is kept while any ancestor is marked as a pooling container.
                boolean pooled = false;
                while (iterator.hasNext()) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (parent instanceof View) {
                        Object tag = ((View) parent).getTag(R.id.is_pooling_container_tag);
                        // Only a Boolean true tag counts. A missing tag or a tag of another type
                        // counts as not pooling.
                        Boolean isPooling = tag instanceof Boolean ? (Boolean) tag : null;
                        if (isPooling != null && isPooling) {
                            pooled = true;
                            break;
                        }
                    }
                }
                // The composition is released at detach only when the walk found no pooling
                // ancestor.
                if (!pooled) {
                    composeHostView.releaseComposition();
                    return;
                }
                return;
            default:
                // Any other kind treats target as a coroutine Job. Detach removes this listener
                // and cancels the job without a cause.
                view.removeOnAttachStateChangeListener(this);
                ((kotlinx.coroutines.Job) this.target).cancel(null);
                return;
        }
    }
}
