/*
 * Accessibility delegate for RecyclerView items. It forwards each callback to a per-view delegate
 * looked up in delegates, and falls back to the default delegate or the superclass when the host
 * has none. Node-info and action calls first check the owning RecyclerViewAccessibilityDelegate's
 * RecyclerView. Only when O() is false and a layout manager is attached does the layout manager
 * fill in node info, or the per-view delegate get a say on actions.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
   public final RecyclerViewAccessibilityDelegate recyclerView;
   /**
    * WeakHashMap holds its keys weakly, so an entry disappears once its view is no longer
    * referenced elsewhere.
    */
   public final WeakHashMap delegates = new WeakHashMap();

   public RecyclerAccessibilityDelegate(RecyclerViewAccessibilityDelegate recyclerView) {
      this.recyclerView = recyclerView;
   }

   @Override
   public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(host);
      // On a miss this path goes to defaultDelegate directly, not to the superclass.
      return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(host, event) : this.defaultDelegate.dispatchPopulateAccessibilityEvent(host, event);
   }

   @Override
   public final CacheHelper getAccessibilityNodeProvider(View host) {
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
      // Returns the per-view delegate's provider when one is registered, otherwise the superclass
      // result.
      return delegate != null ? delegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
   }

   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
      if (delegate != null) {
         delegate.onInitializeAccessibilityEvent(host, event);
      } else {
         super.onInitializeAccessibilityEvent(host, event);
      }

   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      RecyclerViewAccessibilityDelegate owner = this.recyclerView;
      // If O() is true or no layout manager is attached, both the layout manager and the per-view
      // delegate are skipped, and only the default delegate fills the info.
      if (!owner.recyclerView.O() && owner.recyclerView.getLayoutManager() != null) {
         // The layout manager fills the info first, so a per-view delegate called next can
         // overwrite those fields.
         owner.recyclerView.getLayoutManager().V(host, info);
         AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
         // With a per-view delegate the default delegate is not called at all; without one,
         // execution falls through to it below.
         if (delegate != null) {
            delegate.onInitializeAccessibilityNodeInfo(host, info);
            return;
         }
      }

      // The default delegate receives the platform node info held in info.info, not the compat
      // wrapper.
      this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
      if (delegate != null) {
         delegate.onPopulateAccessibilityEvent(host, event);
      } else {
         super.onPopulateAccessibilityEvent(host, event);
      }

   }

   @Override
   public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
      // The lookup uses the parent group as key, not the child that raised the event.
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(group);
      return delegate != null ? delegate.onRequestSendAccessibilityEvent(group, child, event) : this.defaultDelegate.onRequestSendAccessibilityEvent(group, child, event);
   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
      RecyclerViewAccessibilityDelegate owner = this.recyclerView;
      if (!owner.recyclerView.O() && owner.recyclerView.getLayoutManager() != null) {
         AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
         boolean handled;
         if (delegate != null) {
            handled = delegate.performAccessibilityAction(host, action, arguments);
         } else {
            handled = super.performAccessibilityAction(host, action, arguments);
         }

         // A handled action returns true at once; an unhandled one reports false.
         if (handled) {
            return true;
         }

         androidx.recyclerview.widget.f helper = owner.recyclerView.getLayoutManager().b.c;
         return false;
      }

      // When the RecyclerView check fails, the per-view delegate is bypassed and only the
      // superclass handles the action.
      return super.performAccessibilityAction(host, action, arguments);
   }

   @Override
   public final void sendAccessibilityEvent(View host, int eventType) {
      // Same lookup rule as the other event callbacks: the per-view delegate if present, otherwise
      // the superclass.
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
      if (delegate != null) {
         delegate.sendAccessibilityEvent(host, eventType);
      } else {
         super.sendAccessibilityEvent(host, eventType);
      }

   }

   @Override
   public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
      AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(host);
      if (delegate != null) {
         delegate.sendAccessibilityEventUnchecked(host, event);
      } else {
         super.sendAccessibilityEventUnchecked(host, event);
      }
   }
}
