/*
 * Focus-change callback for a text filter. When the incoming focus differs from what the view
 * holds, it stores the new flag. It then starts text input if the view is focused, enabled and not
 * read-only, and stops it otherwise. On gaining focus with a keyboard state present, it launches a
 * FocusTask in the given scope. On losing focus, it clears the repository value.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectionUpdater implements Function1 {
    public Repository $bluetoothClassicDeviceHostSession;
    public boolean enabled;
    public boolean readOnly;
    public InputService $filter;
    public TextInputHandler $onRelationshipError;
    public Flow $scope;
    public InputOptions $settings;
    public FilterViewState filterView;
    public InputState $this_filter;
    public TaskQueue3 $updateJob;

    @Override
    public final Object invoke(Object obj) {
        FocusInfo focusState = (FocusInfo) obj;
        FilterViewState filterView = this.filterView;
        boolean a = filterView.isFocused();
        // Returning early on an unchanged focus state keeps repeated events from restarting or
        // stopping input.
        if (a == focusState.isFocused()) {
            return Unit.INSTANCE;
        }
        boolean isFocused = focusState.isFocused();
        filterView.focused.setValue(isFocused);
        // Focus is read back from the view after setting it, so the start/stop decision uses the
        // stored value.
        boolean b = filterView.isFocused();
        final TextInputHandler onRelationshipError = this.$onRelationshipError;
        final InputState inputState = this.$this_filter;
        if (b && this.enabled && !this.readOnly) {
            ButtonComponent.startInput(this.$filter, filterView, inputState, this.$settings, onRelationshipError);
        } else {
            ButtonComponent.stopInput(filterView);
        }

        if (focusState.isFocused()) {
            KeyboardState internalTextFieldValue = filterView.getKeyboardState();
            if (internalTextFieldValue != null) {
                FocusTask task = new FocusTask(this.$updateJob, inputState, filterView, internalTextFieldValue, onRelationshipError, null);
                ComposeBridge.launchJob(this.$scope, null, 0, task, 3);
            }
        }
        isFocused = focusState.isFocused();
        if (!isFocused) {
            this.$bluetoothClassicDeviceHostSession.set(null);
        }

        return Unit.INSTANCE;
    }
}
