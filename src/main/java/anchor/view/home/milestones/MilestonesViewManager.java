/*
 * Drives a popup holding a milestones view, sliding its content vertically between fully shown
 * (translation 0) and fully hidden (translation minus the popup height). Touches sent to
 * handleTouch and nested scrolls reported by the view move the content through drag. Flings go
 * through settle, and releases or stopped scrolls snap the content open via animateVisibility.
 * Only one animation runs at a time: it is held in animator and cleared when it ends, and a
 * closing run dismisses the popup through hide. User actions are reported as Event values on
 * events.
 */
package anchor.view.home.milestones;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.widget.AnchorPopupWindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import ga.AnchorResourceIds;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import q0.AnimationUpdateListener;
import q0.TouchListener;

import kotlin.Unit;

public final class MilestonesViewManager {
    /**
     * The in-flight show or hide animation, or null when idle; animateVisibility starts nothing
     * while it runs.
     */
    public ValueAnimator animator;
    /**
     * drag raises scrolling, and both flags are read and then cleared by handleTouch on every up
     * or cancel.
     */
    public boolean tapPending;
    public boolean scrolling;
    public final View root;
    public final ViewGroup container;
    public final MilestonesView milestonesView;
    public final AnchorPopupWindow popup;
    public final LifecycleAwareObservable<Event> events;
    public final GestureDetector gestureDetector;

    public MilestonesViewManager(View root, ViewGroup container, MilestonesView milestonesView) {
        this.root = root;
        this.container = container;
        this.milestonesView = milestonesView;
        AnchorPopupWindow window = new AnchorPopupWindow(milestonesView);
        window.setFocusable(true);
        popup = window;
        events = new LifecycleAwareObservable<>();
        container.setOnTouchListener(new TouchListener(this, 0));
        // A back press closes the popup only when no animation has started, and the press is
        // reported as handled either way.
        popup.onBackPressedListener = () -> {
            ValueAnimator current = this.animator;
            if (current == null || !current.isStarted()) {
                animateVisibility(this, false, null, null, 6);
                this.events.emit(Event.BACK_BUTTON_OR_HEADER_CLOSED);
            }
            return Boolean.TRUE;
        };
        milestonesView.setOnNestedScrollListener(value -> {
            drag(this, ((Number) value).intValue());
            return Unit.INSTANCE;
        });
        // When a nested scroll stops without a fling, the content snaps fully open.
        milestonesView.setOnNestedScrollStoppedListener(() -> {
            animateVisibility(this, true, null, null, 6);
            return Unit.INSTANCE;
        });
        milestonesView.setOnNestedScrollFlingListener(value -> {
            settle(this, ((Number) value).floatValue());
            return Unit.INSTANCE;
        });
        milestonesView.setOnInterceptTouchEventListener(event -> handleTouch((MotionEvent) event));
        milestonesView.setOnTouchListener(new TouchListener(this, 1));
        GestureDetector detector = new GestureDetector(container.getContext().getApplicationContext(),
                new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settle(MilestonesViewManager.this, velocityY);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the step since the previous event, while e1 minus e2 spans the
                // whole gesture from the down. On the first scroll after the down the two match,
                // so that step is skipped and dragging starts with the next event.
                if ((e1 == null ? 0.0F : e1.getY()) - (e2 != null ? e2.getY() : 0.0F) != distanceY) {
                    drag(MilestonesViewManager.this, distanceY);
                }
                return true;
            }
        });
        // With long press disabled, a pause mid-drag does not turn into a long press, so scroll
        // callbacks keep arriving.
        detector.setIsLongpressEnabled(false);
        gestureDetector = detector;
    }

    public static final void settle(MilestonesViewManager manager, float velocity) {
        // Positive velocity opens; anything else, including zero, closes. Mask 4 keeps the
        // velocity but drops any end callback.
        boolean visible = velocity > 0.0F;
        animateVisibility(manager, visible, velocity, null, 4);
        if (visible) {
            manager.events.emit(Event.SWIPE_OPEN);
        } else {
            manager.events.emit(Event.SWIPE_CLOSED);
        }
    }

    public static final void drag(MilestonesViewManager manager, float distance) {
        manager.scrolling = true;
        // The new translation is the current one minus the step, clamped to [-popup height, 0].
        // With height 400 at -100, a step of 50 gives -150 and a step of -200 gives 0.
        manager.setTranslation(Math.max(-(float) manager.popup.getHeight(),
                Math.min(0.0F, manager.getAnimatedView().getTranslationY() - distance)));
    }

    // Bit 2 of mask drops the velocity, bit 4 drops the end callback.
    public static void animateVisibility(MilestonesViewManager manager, boolean visible, Float velocity,
            Function0 onEnd, int mask) {
        if ((mask & 2) != 0) {
            velocity = null;
        }
        if ((mask & 4) != 0) {
            onEnd = null;
        }
        final Function0<Unit> endAction = onEnd;
        ValueAnimator current = manager.animator;
        // A call made while an animation is running is ignored entirely, including its end
        // callback.
        if (current == null || !current.isRunning()) {
            float peekHeight = manager.popup.getHeight();
            // Values are fractions of the popup height, running from the current position to 0
            // (shown) or -1 (hidden); the update listener receives the same height.
            ValueAnimator animator = ValueAnimator.ofFloat(Arrays.copyOf(new float[]{
                    manager.getAnimatedView().getTranslationY() / peekHeight, visible ? 0.0F : -1.0F}, 2));
            animator.addUpdateListener(new AnimationUpdateListener(manager, peekHeight));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Touch stays blocked from start to end of the animation. Clearing the field
                    // here lets the next animateVisibility call start, and a closing run then
                    // dismisses the popup.
                    manager.milestonesView.setPreventTouchEvents(false);
                    ValueAnimator running = manager.animator;
                    if (running != null) {
                        running.removeAllListeners();
                    }
                    manager.animator = null;
                    if (endAction != null) {
                        endAction.invoke();
                    }
                    if (!visible) {
                        manager.hide();
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    manager.milestonesView.setPreventTouchEvents(true);
                }
            });
            // The duration scales 350 ms by the distance left. With height 400 at -100, opening
            // takes 350*100/400 = 87 ms and closing takes 350*300/400 = 262 ms.
            float distanceToAnimate = Math.abs(manager.getAnimatedView().getTranslationY());
            if (!visible) {
                distanceToAnimate = peekHeight - distanceToAnimate;
            }
            animator.setDuration((long) (350L * distanceToAnimate / peekHeight));
            // With a velocity in pixels per second, the duration is capped at the time needed to
            // cover the distance at that speed: 300 px at 2000 px/s gives 150 ms, below 262. A
            // zero velocity divides to infinity and leaves the duration unchanged.
            if (velocity != null) {
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(Math.min(animator.getDuration(),
                        (long) (distanceToAnimate / (Math.abs(velocity.floatValue()) / 1000.0F))));
            }
            animator.start();
            manager.animator = animator;
        }
    }

    /**
     * Returns the chevron to full opacity, the value setTranslation gives it when hidden, before
     * dismissing.
     */
    public final void hide() {
        ((ImageView) container.findViewById(AnchorResourceIds.milestonesHeaderChevron)).setAlpha(1.0F);
        AnchorPopupWindow popup = this.popup;
        popup.dismissAllowed = true;
        popup.dismiss();
    }

    public final View getAnimatedView() {
        return milestonesView.getViewToAnimate();
    }

    public final boolean handleTouch(MotionEvent event) {
        // On release, if the detector consumed the event (for example a fling that settle already
        // animates), nothing more happens. Otherwise a drag or pending tap snaps the content open,
        // and only an up, not a cancel, counts as a header tap.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (!handled && (scrolling || tapPending)) {
                animateVisibility(this, true, null, null, 6);
                if (tapPending && event.getAction() == MotionEvent.ACTION_UP) {
                    events.emit(Event.HEADER_TAPPED);
                }
            }
            tapPending = false;
            scrolling = false;
        }
        return handled;
    }

    public final void setTranslation(float translation) {
        getAnimatedView().setTranslationY(translation);
        float fraction = getAnimatedView().getTranslationY() / popup.getHeight();
        // Background alpha is (1 + fraction) * 510 up to 255, so it is 255 from fraction -0.5 on and
        // 0 when fully hidden.
        popup.getContentView().getBackground().setAlpha(Math.min(255, (int) ((1 + fraction) * 255 * 2)));
        ImageView chevron = (ImageView) container.findViewById(AnchorResourceIds.milestonesHeaderChevron);
        float abs = Math.abs(fraction);
        // The chevron's alpha is the square of the fraction: 0 when open, 0.25 halfway, 1 when
        // hidden.
        chevron.setAlpha(Math.abs(fraction) * abs);
    }

    public enum Event {
        OPENED,
        HEADER_TAPPED,
        SWIPE_OPEN,
        SWIPE_CLOSED,
        BACK_BUTTON_OR_HEADER_CLOSED
    }
}
