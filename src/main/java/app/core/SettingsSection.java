/*
 * Adds no members; a separate type name for an IndexedList.
 */
package app.core;

public interface SettingsSection extends IndexedList {
}
