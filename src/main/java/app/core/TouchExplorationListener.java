/*
 * Touch-exploration listener with two behaviours picked by kind. Kind 0 refreshes an
 * AccessibilityMonitor's list of enabled services and ignores the flag. Any other kind writes the
 * flag into a Boolean snapshot state, which the constructor creates, starting false, only for kind
 * 1.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    /**
     * For kind 0 the constructor leaves this null, so the owner must assign the
     * AccessibilityMonitor before the first callback.
     */
    public Object target;

    public TouchExplorationListener(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.kind) {
            case 0:
                AccessibilityMonitor accessibilityMonitor = (AccessibilityMonitor) this.target;
                // -1 asks for services of every feedback type, as
                // AccessibilityServiceInfo.FEEDBACK_ALL_MASK does.
                accessibilityMonitor.enabledServices = accessibilityMonitor.manager.getEnabledAccessibilityServiceList(-1);
                break;
            default:
                Boolean state = Boolean.valueOf(enabled);
                ((ObservableValue) this.target).setValue(state);
                break;
        }
    }
}
