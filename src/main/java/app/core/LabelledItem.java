/*
 * Pairs a label with one ClipPayload in two final fields, unchecked for null.
 */
package app.core;

public final class LabelledItem {
    public final String label;
    public final ClipPayload item;

    public LabelledItem(String label, ClipPayload item) {
        this.label = label;
        this.item = item;
    }
}
