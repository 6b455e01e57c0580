/*
 * Turns a press-and-drag on an anchor view into touch forwarding to a popup's list. onTouch
 * switches between two modes on popupActive. When idle, it posts tap and long-press runnables on
 * down, cancels them on up or cancel, and on a move past touchSlop outside the view asks
 * canStartDrag whether to start forwarding. While forwarding, each event is shifted into the
 * list's coordinates and handed to the list until it is not handled or the gesture ends; then the
 * popup is dismissed. Subclasses supply getPopup and canStartDrag.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class TouchHost implements View.OnTouchListener, View.OnAttachStateChangeListener {

     /**
      * Id of the pointer that went down, used to find its index in later move events. It is reset
      * to -1 on detach.
      */
     public int pointerId;
     public boolean popupActive;
     /**
      * Both runnables are created on the first ACTION_DOWN and reused after that. Kind 1 is posted
      * with the long-press delay and kind 0 with the tap delay.
      */
     public ParentTouchRunnable longPressRunnable;
     public ParentTouchRunnable tapRunnable;
     public final float touchSlop;
     public final int longPressTimeout;
     public final View anchorView;
     public final int[] locationBuffer;
     public final int tapTimeout;


    public TouchHost(View anchorView) {
        super();
        this.anchorView = anchorView;
        this.locationBuffer = new int[2];
        // Registers for attach events so that detaching can reset the touch state.
        this.anchorView.setLongClickable(true);
        this.anchorView.addOnAttachStateChangeListener(this);
        ViewConfiguration configuration = ViewConfiguration.get(this.anchorView.getContext());
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the two timeouts, using integer division. For example, a 100 ms tap
        // timeout and a 500 ms long-press timeout give (500 + 100) / 2 = 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Removing a runnable that was never posted has no effect, so this may run on any up, cancel
     * or drag-out.
     */
    public final void cancelPendingCallbacks() {
        ParentTouchRunnable longPressRunnable;
        longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            this.anchorView.removeCallbacks(longPressRunnable);
        }
        longPressRunnable = this.tapRunnable;
        if (longPressRunnable != null) {
            this.anchorView.removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Always returns true, so the !dismissPopup() in onTouch turns forwarding off whether or not a
     * popup was showing.
     */
    public boolean dismissPopup() {
        Popup viewCard = this.getPopup();
        if ((viewCard != null) && (viewCard.isShowing())) {
            viewCard.dismiss();
        }
        return true;
    }

    public abstract Popup getPopup();

    // While forwarding, touches are passed on to the popup's list; otherwise a drag out of the view may start forwarding.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasForwarding = this.popupActive;
        View anchorView = this.anchorView;
        boolean forwarding;
        done: {
            if (wasForwarding) {
                Popup popup = this.getPopup();
                if (popup != null && popup.isShowing()) {
                    ViewCard2 listView = popup.getListView();
                    if (listView != null && listView.isShown()) {
                        MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                        int[] locationBuffer = this.locationBuffer;
                        // Adding the anchor's screen position and then subtracting the list's
                        // turns anchor-local coordinates into list-local ones. For example, an
                        // anchor at (100, 400), a list at (80, 200) and a touch at (10, 5) give
                        // (30, 205). The shared buffer is read twice, so the first offset must be
                        // applied before the second read.
                        anchorView.getLocationOnScreen(locationBuffer);
                        forwardedEvent.offsetLocation(locationBuffer[0], locationBuffer[1]);
                        listView.getLocationOnScreen(locationBuffer);
                        forwardedEvent.offsetLocation(-locationBuffer[0], -locationBuffer[1]);
                        boolean handled = listView.onForwardedEvent(forwardedEvent, this.pointerId);
                        // Recycled right away; the forwarded copy must not be used after this.
                        forwardedEvent.recycle();
                        int actionMasked = motionEvent.getActionMasked();
                        // 1 is ACTION_UP and 3 is ACTION_CANCEL. Either one ends forwarding, even
                        // when the list handled the event.
                        if (handled && actionMasked != 1 && actionMasked != 3) {
                            forwarding = true;
                            break done;
                        }
                    }
                }
                // Reached when the popup or list is gone or hidden, when the event was not
                // handled, or when the gesture ended. dismissPopup returns true, so forwarding
                // becomes false.
                forwarding = !this.dismissPopup();
            } else {
                started: {
                    if (anchorView.isEnabled()) {
                        int actionMasked = motionEvent.getActionMasked();
                        // 0 is ACTION_DOWN. Both runnables are posted so that each fires after its
                        // own delay unless it is cancelled first.
                        if (actionMasked == 0) {
                            this.pointerId = motionEvent.getPointerId(0);
                            if (this.tapRunnable == null) {
                                this.tapRunnable = new ParentTouchRunnable(this, 0);
                            }
                            anchorView.postDelayed(this.tapRunnable, this.tapTimeout);
                            if (this.longPressRunnable == null) {
                                this.longPressRunnable = new ParentTouchRunnable(this, 1);
                            }
                            anchorView.postDelayed(this.longPressRunnable, this.longPressTimeout);
                        } else if (actionMasked == 1) {
                            this.cancelPendingCallbacks();
                        } else if (actionMasked == 2) {
                            // 2 is ACTION_MOVE. findPointerIndex returns -1 when the tracked
                            // pointer is not in the event, and such moves are ignored.
                            int pointerIndex = motionEvent.findPointerIndex(this.pointerId);
                            if (pointerIndex >= 0) {
                                float x = motionEvent.getX(pointerIndex);
                                float y = motionEvent.getY(pointerIndex);
                                float touchSlop = this.touchSlop;
                                // Tests for outside with a touchSlop margin on every side. In a
                                // 200 px wide view with a slop of 8, x from -8 up to, but not
                                // including, 208 counts as inside. The !(x >= ...) form also
                                // treats NaN as outside.
                                if (!(x >= -touchSlop) || !(y >= -touchSlop) || !(x < (anchorView.getRight() - anchorView.getLeft()) + touchSlop) || !(y < (anchorView.getBottom() - anchorView.getTop()) + touchSlop)) {
                                    this.cancelPendingCallbacks();
                                    // Once the finger has left the view, this stops the parent
                                    // from intercepting the rest of the gesture.
                                    anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (this.canStartDrag()) {
                                        forwarding = true;
                                        break started;
                                    }
                                }
                            }
                        } else if (actionMasked == 3) {
                            this.cancelPendingCallbacks();
                        }
                    }
                    forwarding = false;
                }
                // When forwarding starts, a synthetic ACTION_CANCEL at (0, 0) is sent to the
                // anchor, which ends the anchor's own handling of the gesture.
                if (forwarding) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent motionEvent3 = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                    anchorView.onTouchEvent(motionEvent3);
                    motionEvent3.recycle();
                }
            }
        }
        this.popupActive = forwarding;
        // Returns true while forwarding and also for the event that ends forwarding, so that final
        // event is reported as consumed.
        return forwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends forwarding and forgets the pointer, so the next gesture starts from the
        // idle mode.
        this.popupActive = false;
        this.pointerId = -1;
        if (this.tapRunnable != null) {
            this.anchorView.removeCallbacks(this.tapRunnable);
        }
    }

    /**
     * Called once the finger has dragged out of the view past the slop. Returning true switches
     * onTouch to forwarding.
     */
    public abstract boolean canStartDrag();
}
