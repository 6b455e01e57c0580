/*
 * Turns SearchView query callbacks into Event objects on the events observable, using a
 * main-looper Handler to debounce typing. Each change schedules a TextRunnable and remembers it in
 * pendingRunnable. The next change or a submit cancels that runnable first, so only the most
 * recently scheduled text is emitted.
 */
package anchor.view.utils;

import anchor.api.ToStringHelper;
import anchor.util.lifecycle.LifecycleAwareObservable;

import android.os.Handler;
import android.os.Looper;
import android.widget.SearchView;

import b.o_2;

import helpers.StringBuilderFactory;

/**
 * Emits non-empty query text changes after a 500 ms delay, empty ones and submits right away.
 */
public final class DelaySearchTextListener implements SearchView.OnQueryTextListener {
    /**
     * The most recently scheduled runnable. It is never cleared after it runs, and removing an
     * already-run runnable from the Handler has no effect.
     */
    public TextRunnable pendingRunnable;
    public final LifecycleAwareObservable<Event> events = new LifecycleAwareObservable<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override public boolean onQueryTextSubmit(String text) {
        TextRunnable pending = pendingRunnable;
        // Cancelling first keeps a delayed TextChange from arriving after the TextSubmit.
        if (pending != null) handler.removeCallbacks(pending);

        events.emit(new Event.TextSubmit(text));

        // Returning true tells SearchView the listener handled the submit, so it skips its default
        // action.
        return true;
    }

    @Override public boolean onQueryTextChange(String text) {
        TextRunnable pending = pendingRunnable;
        if (pending != null) handler.removeCallbacks(pending);

        TextRunnable runnable = new TextRunnable(text);
        // Example: typing a, then ab within 500 ms, removes the first runnable, so only
        // TextChange(ab) is emitted, 500 ms after the last keystroke. Empty or null text is still
        // posted, with delay 0, so it arrives on a later main-loop pass, not during this call.
        handler.postDelayed(runnable, text == null || text.length() <= 0 ? 0 : 500);
        pendingRunnable = runnable;

        return true;
    }

    /**
     * Captures the text when it is scheduled, so each emission carries the query as it was at that
     * change.
     */
    public final class TextRunnable implements Runnable {
        public final String text;
        public TextRunnable(String text) {
            this.text = text;
        }
        @Override public void run() {
            events.emit(new Event.TextChange(text));
        }
    }

    public static abstract class Event {
        public static final class TextChange extends Event {
            public final String text;
            public TextChange(String text) {
                this.text = text;
            }

            /**
             * Value equality on text, with hashCode giving 0 for null text to stay consistent with
             * it; TextSubmit follows the same rule.
             */
            @Override public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Event.TextChange)) return false;
                TextChange textChange = (Event.TextChange) other;
                if (!o_2.a(this.text, textChange.text)) return false;
                return true;
            }
            @Override public int hashCode() {
                String value = this.text;
                return value == null ? 0 : value.hashCode();
            }
            @Override public String toString() {
                return ToStringHelper.appendAndBuild(StringBuilderFactory.create("TextChange(text="), this.text, ')');
            }
        }
        public static final class TextSubmit extends Event {
            public final String text;
            public TextSubmit(String text) {
                this.text = text;
            }

            @Override public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Event.TextSubmit)) return false;
                TextSubmit textSubmit = (Event.TextSubmit) other;
                if (!o_2.a(this.text, textSubmit.text)) return false;
                return true;
            }
            @Override public int hashCode() {
                String value = this.text;
                return value == null ? 0 : value.hashCode();
            }
            @Override public String toString() {
                return ToStringHelper.appendAndBuild(StringBuilderFactory.create("TextSubmit(text="), this.text, ')');
            }
        }
    }
}
