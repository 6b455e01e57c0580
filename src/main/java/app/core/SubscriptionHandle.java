/*
 * Tracks one subscription's link to its owner, anchor and callbacks. Invalidation requests go
 * through the owner while one is attached, and release detaches the handle after notifying the
 * owner's observers.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class SubscriptionHandle {
    public PendingAnchor pending;
    public int retryCount;
    public PlaceholderSlot placeholder;
    public RendererSlot renderer;
    public SubscriptionOwner owner;
    public Function2 listener;
    public int flags;

    public SubscriptionHandle(SubscriptionOwner owner) {
        this.owner = owner;
    }

    public final void setFlagged(boolean z) {
        int flags = this.flags;
        // Sets or clears only bit 0x20; all other flag bits keep their values.
        this.flags = z ? flags | 0x20 : flags & ~0x20;
    }

    /**
     * Active only while attached to an owner and holding a pending anchor that reports itself
     * valid.
     */
    public final boolean isActive() {
        if (this.owner != null) {
            PendingAnchor pendingAnchor = this.pending;
            if (pendingAnchor != null ? pendingAnchor.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    public final void invalidate() {
        SubscriptionOwner subscriptionOwner = this.owner;
        if (subscriptionOwner != null) {
            subscriptionOwner.invalidate(this, null);
        }
    }

    public final int invalidateWith(Object obj) {
        SubscriptionOwner subscriptionOwner = this.owner;
        if (subscriptionOwner != null) {
            int result = subscriptionOwner.invalidate(this, obj);
            if (result != 0) {
                return result;
            }
        }
        // Falls back to 1 when detached or when the owner answers 0, so this method never returns
        // 0.
        return 1;
    }

    public final void release() {
        SubscriptionOwner subscriptionOwner = this.owner;
        if (subscriptionOwner != null) {
            // The owner is flagged and notified before the references are cleared; afterwards
            // isActive is false and both invalidate methods do nothing.
            subscriptionOwner.changed = true;
            subscriptionOwner.observers.notifyChanged();
        }
        this.owner = null;
        this.placeholder = null;
        this.renderer = null;
        this.listener = null;
    }
}
