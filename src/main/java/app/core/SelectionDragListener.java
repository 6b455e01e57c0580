/*
 * Drag observer for text selection, with two behaviours chosen by kind through the constructor and
 * all state kept in the shared Repository. Kind 0 moves one selection handle: onDragDown records
 * where the handle sits, onDragDelta accumulates movement and updates that end of the selection,
 * and onDragUp or onStop clear the drag. Kind 1 runs a press-and-drag selection: onDragStart
 * selects at the press point or places the cursor, onDragDelta extends the selection, and onStop
 * or onCancel end it through finishDrag. A start call must come before deltas, because deltas are
 * added to dragBeginPosition and to a dragTotalDistance that the start call resets.
 */
package app.core;

public final class SelectionDragListener implements DragGestureObserver {
    public final int kind;
    public final Repository state;
    /**
     * Kind 0: true moves the start handle and false the end handle. Kind 1: cleared when the press
     * missed the text or the selection moved off startSelection, which stops finishDrag from
     * reapplying startSelection.
     */
    public boolean isStartHandle;

    public SelectionDragListener(Repository state) {
        this.kind = 1;
        this.state = state;
        this.isStartHandle = true;
    }

    private final void ignoreStart() {}

    private final void ignoreStop() {}

    private final void ignoreDrag(long delta) {}

    private final void ignoreUp() {}

    @Override
    public final void onDragStart(long position) {
        switch (this.kind) {
            case 0:
                break;
            default:
                {
                    Repository state = this.state;
                    if (state.isEnabled()) {
                        ObservableValue draggingHandle = state.draggingHandle;
                        // A handle drag already in progress blocks a new press selection.
                        if ((SelectionHandle) draggingHandle.getValue() != null) {
                            break;
                        }
                        draggingHandle.setValue(SelectionHandle.SelectionEnd);
                        // -1 resets previousRawOffset for the new gesture.
                        state.previousRawOffset = -1;
                        this.isStartHandle = true;
                        state.hideToolbar();
                        TextFieldStateHolder textState = state.textState;
                        TextLayoutProxy layout;
                        // Press inside the laid-out text: empty text stops here. Otherwise the
                        // selection is computed at the press point with TouchAdjustment and saved
                        // as startSelection, for later deltas and for finishDrag.
                        if (textState != null && (layout = textState.getLayoutResult()) != null && layout.containsPosition(position)) {
                            if (state.currentValue().text.string.length() == 0) {
                                break;
                            }
                            state.enterSelectionMode(false);
                            TextValue value = TextValue.copyWith(state.currentValue(), null, TextRange.b, 5);
                            long selection = Repository.updateSelection(state, value, position, true, false, TouchAdjustment.INSTANCE, true);
                            state.startSelection = new TextRange(selection);
                        } else {
                            TextFieldStateHolder textState1 = state.textState;
                            if (textState1 != null) {
                                TextLayoutProxy layout1 = textState1.getLayoutResult();
                                if (layout1 != null) {
                                    // Press outside the text: the nearest offset, mapped through
                                    // offsetMapping to the original text, becomes a collapsed
                                    // cursor range that is sent through onValueChange.
                                    int offset = layout1.offsetForPosition(position, true);
                                    int original = state.offsetMapping.toOriginal(offset);
                                    TextValue value = Repository.valueWithSelection(state.currentValue().text, CommonUtilsKt.rangeOf(original, original));
                                    state.enterSelectionMode(false);
                                    HapticFeedbackPerformer haptics = state.hapticFeedback;
                                    if (haptics != null) {
                                        haptics.perform(9);
                                    }
                                    state.onValueChange.invoke(value);
                                    state.previousSelection = new TextRange(value.selection);
                                }
                            }
                            this.isStartHandle = false;
                        }
                        // Records the press point and zeroes dragTotalDistance so that later
                        // deltas accumulate from here.
                        state.setHandleState(HandleMode.None);
                        state.dragBeginPosition = position;
                        PackedOffset offset = new PackedOffset(position);
                        state.dragPositionState.setValue(offset);
                        state.dragTotalDistance = 0L;
                    }
                    break;
                }
        }
    }

    @Override
    public final void onDragUp() {
        switch (this.kind) {
            case 0:
                {
                    Repository state = this.state;
                    // Ends a handle drag by clearing the dragged handle and position, then
                    // refreshing the toolbar; kind 1 ignores this call and ends through onStop
                    // instead.
                    state.draggingHandle.setValue(null);
                    state.dragPositionState.setValue(null);
                    state.updateToolbar(true);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onDragDown() {
        switch (this.kind) {
            case 0:
                {
                    boolean isStartHandle = this.isStartHandle;
                    SelectionHandle handle = isStartHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
                    Repository state = this.state;
                    state.draggingHandle.setValue(handle);
                    // The start point is the handle's own position converted into layout
                    // coordinates, not the touch point, so deltas move the handle from where it
                    // already sits.
                    long handlePosition = PositionUtils.normalize(state.getHandlePosition(isStartHandle));
                    TextFieldStateHolder textState = state.textState;
                    // Without a text state or a layout, only draggingHandle is set.
                    if (textState != null) {
                        TextLayoutProxy layout = textState.getLayoutResult();
                        if (layout != null) {
                            long begin = state.dragBeginPosition = layout.toInnerPosition(handlePosition);
                            PackedOffset offset = new PackedOffset(begin);
                            state.dragPositionState.setValue(offset);
                            state.dragTotalDistance = 0L;
                            state.previousRawOffset = -1;
                            TextFieldStateHolder textState1 = state.textState;
                            if (textState1 != null) {
                                Boolean active = Boolean.TRUE;
                                textState1.handleDragActive.setValue(active);
                            }
                            state.updateToolbar(false);
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onDragDelta(long delta) {
        switch (this.kind) {
            case 0:
                {
                    Repository state = this.state;
                    // dragTotalDistance sums every delta since onDragDown, and the new position is
                    // dragBeginPosition combined with that sum.
                    long distance = state.dragTotalDistance = PackedOffset.add(state.dragTotalDistance, delta);
                    long position = PackedOffset.add(state.dragBeginPosition, distance);
                    PackedOffset offset = new PackedOffset(position);
                    state.dragPositionState.setValue(offset);
                    TextValue value = state.currentValue();
                    PackedOffset current = state.getDragPosition();
                    HandleAdjustment adjustment = HandleAdjustment.INSTANCE;
                    // isStartHandle tells updateSelection which end to move, using
                    // HandleAdjustment.
                    Repository.updateSelection(state, value, current.packed, false, this.isStartHandle, adjustment, true);
                    state.updateToolbar(false);
                    return;
                }
            default:
                {
                    Repository state = this.state;
                    // Ignored while disabled or when the text is empty.
                    if (state.isEnabled() && state.currentValue().text.string.length() != 0) {
                        state.dragTotalDistance = PackedOffset.add(state.dragTotalDistance, delta);
                        TextFieldStateHolder textState = state.textState;
                        if (textState != null) {
                            TextLayoutProxy layout = textState.getLayoutResult();
                            if (layout != null) {
                                long position = PackedOffset.add(state.dragBeginPosition, state.dragTotalDistance);
                                PackedOffset offset = new PackedOffset(position);
                                state.dragPositionState.setValue(offset);
                                TextRange startSelection = state.startSelection;
                                SelectionAdjuster adjustment = TouchAdjustment.INSTANCE;
                                long selection;
                                // With no startSelection and the pointer outside the text,
                                // SameOffsetAdjustment is used when the begin and current
                                // positions map to the same original offset; otherwise
                                // TouchAdjustment is used.
                                if (startSelection == null && !layout.containsPosition(state.getDragPosition().packed)) {
                                    if (state.offsetMapping.toOriginal(layout.offsetForPosition(state.dragBeginPosition, true)) == state.offsetMapping.toOriginal(layout.offsetForPosition(state.getDragPosition().packed, true))) {
                                        adjustment = SameOffsetAdjustment.INSTANCE;
                                    }
                                    selection = Repository.updateSelection(state, state.currentValue(), state.getDragPosition().packed, false, false, adjustment, true);
                                } else {
                                    TextRange startSelection1 = state.startSelection;
                                    // startOffset is the upper 32 bits of startSelection's packed
                                    // range; for example, a = (7L << 32) | 12 gives 7. Without a
                                    // startSelection it is the offset at the press point.
                                    int startOffset = startSelection1 != null ? (int) (startSelection1.a >> 32) : layout.offsetForPosition(state.dragBeginPosition, false);
                                    int endOffset = layout.offsetForPosition(state.getDragPosition().packed, false);
                                    // Without a startSelection, a move that stays on the same
                                    // offset returns early, leaving the selection and toolbar
                                    // unchanged.
                                    if (state.startSelection == null && startOffset == endOffset) {
                                        return;
                                    }
                                    TextValue value = state.currentValue();
                                    PackedOffset current = state.getDragPosition();
                                    selection = Repository.updateSelection(state, value, current.packed, false, false, adjustment, true);
                                }
                                // When TextRange.b(selection, startSelection) is false,
                                // isStartHandle is cleared, so finishDrag keeps the dragged
                                // selection.
                                if (!TextRange.b(selection, state.startSelection)) {
                                    this.isStartHandle = false;
                                }
                            }
                        }
                        state.updateToolbar(false);
                    }
                    return;
                }
        }
    }

    /**
     * Ends a kind-1 gesture: clears the drag state, sets the handle mode from TextRange.d of the
     * current selection, and updates the handle flags on the text state.
     */
    public void finishDrag() {
        Repository state = this.state;
        state.draggingHandle.setValue(null);
        state.dragPositionState.setValue(null);
        boolean z = true;
        state.updateToolbar(true);
        boolean isCollapsed = TextRange.d(state.currentValue().selection);
        state.setHandleState(isCollapsed ? HandleMode.Cursor : HandleMode.Selection);
        TextFieldStateHolder textState = state.textState;
        if (textState != null) {
            // Start and end handles show only when TextRange.d is false and the matching rect
            // passes EffectUtils.isRectVisible. The cursor handle shows only when it is true and
            // the start rect passes.
            textState.showStartHandle.setValue(Boolean.valueOf(!isCollapsed && EffectUtils.isRectVisible(state, true)));
        }
        TextFieldStateHolder textState2 = state.textState;
        if (textState2 != null) {
            textState2.showEndHandle.setValue(Boolean.valueOf(!isCollapsed && EffectUtils.isRectVisible(state, false)));
        }
        TextFieldStateHolder textState3 = state.textState;
        if (textState3 != null) {
            if (!isCollapsed || !EffectUtils.isRectVisible(state, true)) {
                z = false;
            }
            textState3.showCursorHandle.setValue(Boolean.valueOf(z));
        }
        // startSelection is reapplied only while isStartHandle still holds, then cleared so the
        // next gesture starts without one.
        if (this.isStartHandle) {
            Repository.applySelection(state, state.startSelection);
        }
        state.startSelection = null;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                break;
            // Kind 0 ignores cancel, so its handle state is cleared only by onDragUp or onStop.
            default:
                finishDrag();
                break;
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                {
                    Repository state = this.state;
                    state.draggingHandle.setValue(null);
                    state.dragPositionState.setValue(null);
                    state.updateToolbar(true);
                    return;
                }
            default:
                finishDrag();
                return;
        }
    }

    /**
     * Kind-0 constructor, for dragging one existing handle.
     */
    public SelectionDragListener(Repository state, boolean isStartHandle) {
        this.kind = 0;
        this.state = state;
        this.isStartHandle = isStartHandle;
    }
}
