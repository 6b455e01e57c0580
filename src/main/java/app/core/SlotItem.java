package app.core;

/**
 * The slot a SlotListener is told about; its callers read no members of it.
 */
public interface SlotItem {
}
