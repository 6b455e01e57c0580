/*
 * Callback notified when a slot changes, receiving the SlotItem and its view type.
 */
package app.core;

public interface SlotListener {
    void onSlotChanged(SlotItem slot, int viewType);
}
