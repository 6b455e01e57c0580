/*
 * Connects a View to the platform InputMethodManager for one text field. showLegend opens an input
 * session and stores the field value, IME options and the edit and action callbacks; showLoading
 * closes it again. Session and keyboard events are not handled at once: scheduleEvent queues them
 * and posts at most one TypedRunnable to a Choreographer-backed executor. swapSeries pushes each
 * new value to the live InputSession objects and tells the IME about text, selection or
 * composition changes. showChart and showError supply layout geometry and cursor bounds that the
 * input side reads later.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AndroidTextInput implements ChartView {
    public final PushActionHandler inputMethod;
    public final View view;
    public final ChoreographerExecutor executor;
    /**
     * Set by showLegend and cleared by showLoading; nothing in this class reads it.
     */
    public boolean sessionActive;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public KeyRequest textFieldValue;
    public ImeOptions imeOptions;
    /**
     * Holds WeakReference entries to InputSession objects; a cleared entry returns null from get()
     * and every loop here skips it.
     */
    public final ArrayList weakSessions;
    /**
     * The runnable already handed to the executor; while it is non-null, scheduleEvent only queues
     * further events and posts nothing new.
     */
    public TypedRunnable scheduledUpdate;
    /**
     * Layout and geometry for the current session, always read and written under its own lock
     * because the IME side can reach it too.
     */
    public final SessionStateHolder sessionState;
    public final EventQueue eventQueue;
    /**
     * Cursor bounds in whole pixels from showError; showLoading resets it to null.
     */
    public Rect cursorRect;

    public final Object lazyState;

    public AndroidTextInput(View paramView, PopupPresenter paramPopupPresenter) {
        PushActionHandler pushActionHandler = new PushActionHandler();
        pushActionHandler.primary = paramView;
        // The InputMethodManager is obtained lazily through secondary and read as a kotlin.Lazy at
        // each use.
        pushActionHandler.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StateInit(20, pushActionHandler));
        pushActionHandler.tertiary = new DispatchHolder(paramView);

        Choreographer choreographer = Choreographer.getInstance();
        // The executor runs posted work through the UI thread's Choreographer instance captured
        // just above.
        ChoreographerExecutor executor = new ChoreographerExecutor(0);
        executor.choreographer = choreographer;
        this.view = paramView;
        this.inputMethod = pushActionHandler;
        this.executor = executor;
        // Until showLegend supplies real callbacks, both edit and action callbacks start as the
        // shared no-op instances.
        this.onEditCommand = NoOpCallbacks.CASE_27;
        this.onImeAction = NoOpCallbacks.CASE_28;
        // Default value: empty text with the TextRange.ZERO selection.
        this.textFieldValue = new KeyRequest(4, "", TextRange.ZERO);
        this.imeOptions = ImeOptions.DEFAULT;
        this.weakSessions = new ArrayList<>();
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new LazyStateInit(3, this));
        this.sessionState = new SessionStateHolder(paramPopupPresenter, pushActionHandler);
        // Queued events sit in a backing array of 16 InputEvent slots.
        this.eventQueue = new EventQueue(0,
                new InputEvent[16]);
    }

    @Override
    public final void showLegend(KeyRequest textFieldValue, ImeOptions imeOptions,
                                 TextFunctionAdapter onEditCommand, EditCallbacks onImeAction) {
        // The fields are all assigned before the event is scheduled, so the queued StartInput sees
        // the new value, options and callbacks.
        this.sessionActive = true;
        this.textFieldValue = textFieldValue;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        this.scheduleEvent(InputEvent.StartInput);
    }

    @Override
    public final void clearChart() {
        // Schedules the same StartInput event as showLegend but keeps the current value, options
        // and callbacks.
        scheduleEvent(InputEvent.StartInput);
    }

    @Override
    public final void showChart(KeyRequest paramTextFieldValue, ImeAction paramImeAction,
                                TextLayoutResult paramTextLayoutResult, OffsetMapping paramOffsetMapping,
                                Rect2 paramRect1, Rect2 paramRect2) {
        SessionStateHolder sessionState = this.sessionState;
        // All six values are replaced together under the lock, so no reader sees a mix of old and
        // new layout.
        synchronized (sessionState.lock) {
            sessionState.value = paramTextFieldValue;
            sessionState.imeAction = paramImeAction;
            sessionState.layout = paramTextLayoutResult;
            sessionState.offsets = paramOffsetMapping;
            sessionState.rect = paramRect1;
            sessionState.clipRect = paramRect2;
            // The holder is flushed only when its pending or active flag is set; otherwise the
            // values just wait for a later flush.
            if (sessionState.pending || sessionState.active) {
                sessionState.flush();
            }
        }
    }

    @Override
    public final void hideChart() {
        scheduleEvent(InputEvent.ShowKeyboard);
    }

    @Override
    public final void showLoading() {
        // Both callbacks are swapped back to no-op instances and the cursor rectangle is dropped
        // before StopInput is queued.
        this.sessionActive = false;
        this.onEditCommand = NoOpCallbacks.CASE_29;
        this.onImeAction = ViewInfoFunction.UNIT_NO_OP;
        this.cursorRect = null;
        this.scheduleEvent(InputEvent.StopInput);
    }

    @Override
    public final void hideLoading() {
        this.scheduleEvent(InputEvent.HideKeyboard);
    }

    @Override
    public final void swapSeries(KeyRequest oldValue, KeyRequest newValue) {
        boolean sameSelection = TextRange.same(this.textFieldValue.selection, newValue.selection);
        int n = 0;
        int changed = sameSelection && Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition) ? 0 : 1;
        this.textFieldValue = newValue;
        int n5 = this.weakSessions.size();
        // Every live session gets the new value first, whichever IME update below is chosen.
        for (int n3 = 0; n3 < n5; n3++) {
            InputSession session = (InputSession) ((WeakReference) this.weakSessions.get(n3)).get();
            if (session != null) {
                session.value = newValue;
            }
        }
        SessionStateHolder sessionState = this.sessionState;
        // Cursor-anchor data is cleared after each value change; offsets fall back to
        // OffsetMappings.DEFAULT instead of null.
        synchronized (sessionState.lock) {
            sessionState.value = null;
            sessionState.imeAction = null;
            sessionState.layout = null;
            sessionState.offsets = OffsetMappings.DEFAULT;
            sessionState.rect = null;
            sessionState.clipRect = null;
        }
        // If old and new values are equal, at most a selection update is sent. Example: selection
        // 3..5 with no composition gives updateSelection(view, 3, 5, -1, -1).
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (changed != 0) {
                PushActionHandler pushActionHandler = this.inputMethod;
                int selectionStart = TextRange.minOf(newValue.selection);
                int selectionEnd = TextRange.maxOf(newValue.selection);
                // this.textFieldValue already holds newValue here, so the composition read is the
                // new one.
                TextRange composition = this.textFieldValue.composition;
                int compositionStart = composition != null ? TextRange.minOf(composition.packedValue) : -1;
                TextRange composition2 = this.textFieldValue.composition;
                int compositionEnd = composition2 != null ? TextRange.maxOf(composition2.packedValue) : -1;
                ((InputMethodManager) ((kotlin.Lazy) pushActionHandler.secondary).getValue()).updateSelection((View) pushActionHandler.primary, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
            return;
        }
        // A changed text, or a changed composition over the same selection, needs a fresh input connection.
        if (oldValue != null && (!Intrinsics.areEqual(oldValue.text.text, newValue.text.text) || TextRange.same(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
            PushActionHandler pushActionHandler = this.inputMethod;
            ((InputMethodManager) ((kotlin.Lazy) pushActionHandler.secondary).getValue()).restartInput((View) pushActionHandler.primary);
            return;
        }
        // Remaining cases are a null oldValue, or the same text with a different selection; only
        // active sessions are told, and restartInput is not called.
        int size = this.weakSessions.size();
        for (; n < size; n++) {
            InputSession inputSession = (InputSession) ((WeakReference) this.weakSessions.get(n)).get();
            if (inputSession != null) {
                KeyRequest keyRequest2 = this.textFieldValue;
                PushActionHandler pushActionHandler = this.inputMethod;
                // Inactive sessions keep the value set by the earlier loop but send nothing to the
                // IME.
                if (inputSession.active) {
                    inputSession.value = keyRequest2;
                    // Extracted text goes out only while the session is monitoring, tagged with
                    // the session's token.
                    if (inputSession.monitoring) {
                        int token = inputSession.token;
                        ExtractedText text2 = AppHelpersRest.toExtractedText(keyRequest2);
                        ((InputMethodManager) ((kotlin.Lazy) pushActionHandler.secondary).getValue()).updateExtractedText((View) pushActionHandler.primary, token, text2);
                    }
                    TextRange composition = keyRequest2.composition;
                    int compositionStart = composition != null ? TextRange.minOf(composition.packedValue) : -1;
                    TextRange composition2 = keyRequest2.composition;
                    int compositionEnd = composition2 != null ? TextRange.maxOf(composition2.packedValue) : -1;
                    long selection = keyRequest2.selection;
                    int selectionStart = TextRange.minOf(selection);
                    int selectionEnd = TextRange.maxOf(selection);
                    ((InputMethodManager) ((kotlin.Lazy) pushActionHandler.secondary).getValue()).updateSelection((View) pushActionHandler.primary, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            }
        }
    }

    /**
     * Events accumulate in eventQueue in call order; however many arrive before the posted
     * runnable runs, only one TypedRunnable (kind 22) carrying this instance is posted.
     */
    public final void scheduleEvent(InputEvent inputsEvent) {
        this.eventQueue.enqueue(inputsEvent);
        if (this.scheduledUpdate == null) {
            TypedRunnable typedRunnable = new TypedRunnable(22);
            typedRunnable.payload = this;
            this.executor.execute(typedRunnable);
            this.scheduledUpdate = typedRunnable;
        }
    }

    @Override
    public final void showError(Rect2 paramRect) {
        // Each float edge is rounded separately to an int before the Rect is built.
        this.cursorRect = new Rect(ComposableLambdas.roundFloatToInt(paramRect.left),
                ComposableLambdas.roundFloatToInt(paramRect.top),
                ComposableLambdas.roundFloatToInt(paramRect.right),
                ComposableLambdas.roundFloatToInt(paramRect.bottom));
        // The view asks for the cursor area on screen only while no session is registered.
        if (this.weakSessions.isEmpty()) {
            Rect cursorRect = this.cursorRect;
            if (cursorRect != null) {
                // A copy is passed, so cursorRect itself is not handed to the view.
                Rect rect = new Rect(cursorRect);
                this.view.requestRectangleOnScreen(rect);
            }
        }
    }
}
