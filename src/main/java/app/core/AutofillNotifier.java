/*
 * Forwards changes in one layout node's semantics to every autofill target held in pendingEntries.
 * notifyAutofill takes the node and its earlier SemanticsConfig, then reads the node's current
 * config through getState. It compares two things: the TEXT_VALUE text and whether AUTOFILL_FLAG
 * is present. Text differences become visibility or value-changed calls on each target's
 * AutofillManagerWrapper, and flag differences become added or removed calls on its IdNotifier,
 * all keyed by the node's semanticsId. createSession stands apart and builds a SemanticsSession
 * over rootNode with a newly constructed SemanticsConfig.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
    public final LayoutNode2 rootNode;
    public final AutofillSessionFactory sessionFactory;
    public final IdTracker viewTracker;
    public final ObjectBuffer pendingEntries;

    public AutofillNotifier(
            LayoutNode2 rootNode,
            AutofillSessionFactory sessionFactory,
            IdTracker viewTracker) {
        this.rootNode = rootNode;
        this.sessionFactory = sessionFactory;
        this.viewTracker = viewTracker;
        this.pendingEntries = new ObjectBuffer(
                2);
    }

    public final SemanticsSession createSession() {
        SemanticsConfig clock = new SemanticsConfig();
        return new SemanticsSession(
                this.sessionFactory, false, this.rootNode, clock);
    }

    /**
     * A null previousConfig, or a null current state, counts as a config with no text and no
     * autofill flag.
     */
    public final void notifyAutofill(
            LayoutNode2 t,
            SemanticsConfig previousConfig) {
        ObjectBuffer pending = this.pendingEntries;
        Object[] objArr = pending.items;
        // Only the first size slots of the backing array are visited, and the same node comparison
        // is repeated for each target, so every target receives identical notifications.
        int size = pending.size;
        for (int i = 0; i < size; i++) {
            AutofillTarget entry = (AutofillTarget) objArr[i];

            SemanticsConfig nextClock = t.getState();
            int viewId = t.semanticsId;
            AutofillManagerWrapper handler = entry.autofill;
            boolean fieldHasAutofilledValues = false;
            boolean fieldCurrentlyAutofilled = false;

            String previousValue = null;

            if (previousConfig != null) {
                Object o = previousConfig.props.get(SemanticsKeys.TEXT_VALUE);
                if (o == null) {
                    o = null;
                }
                AnnotatedString textValue = (AnnotatedString) o;
                if (textValue != null) {
                    previousValue = textValue.getText();
                }
            }

            String currentValue = null;

            if (nextClock != null) {
                Object o = nextClock.props.get(SemanticsKeys.TEXT_VALUE);
                if (o == null) {
                    o = null;
                }
                AnnotatedString textValue = (AnnotatedString) o;
                if (textValue != null) {
                    currentValue = textValue.getText();
                }
            }

            // A text change is sorted into one of three cases. No text to some text reports the
            // node visible, and some text to none reports it hidden. A change between two texts is
            // sent as an AutofillValue only when CONTENT_TYPE equals Dispatcher2.SHARED_KIND.
            // Example: null then "abc" calls notifyVisibility(host, id, true), while "ab" then
            // "abc" with another content type sends nothing.
            if (!Intrinsics.areEqual(previousValue, currentValue)) {
                AutofillHostView obj = entry.hostView;
                if (previousValue == null) {
                    handler.notifyVisibility(obj, viewId, true);
                } else if (currentValue == null) {
                    handler.notifyVisibility(obj, viewId, false);
                } else if (Intrinsics.areEqual((ContentKind) androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(nextClock, SemanticsKeys.CONTENT_TYPE), Dispatcher2.SHARED_KIND)) {
                    AutofillValue value = AutofillValue.forText(currentValue.toString());
                    ((AutofillManager) handler.manager).notifyValueChanged(obj, viewId, value);
                }
            }

            // The two booleans record whether AUTOFILL_FLAG was present before and is present now.
            // Only a change in presence reaches the tracker: notifyAdded when the flag appears and
            // notifyRemoved when it vanishes.
            if (previousConfig != null && previousConfig.props.contains(SemanticsKeys.AUTOFILL_FLAG)) {
                fieldHasAutofilledValues = true;
            }
            if (nextClock != null && nextClock.props.contains(SemanticsKeys.AUTOFILL_FLAG)) {
                fieldCurrentlyAutofilled = true;
            }
            if (fieldHasAutofilledValues != fieldCurrentlyAutofilled) {
                IdNotifier notifier = entry.tracker;
                if (fieldCurrentlyAutofilled) {
                    notifier.notifyAdded(viewId);
                } else {
                    notifier.notifyRemoved(viewId);
                }
            }
        }
    }

}
