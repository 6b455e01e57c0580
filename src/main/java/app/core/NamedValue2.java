/*
 * A LabeledItem holding a name and a label, shown by its label.
 */
package app.core;

public final class NamedValue2 extends LabeledItem {
    public final String name;
    public final String label;

    public NamedValue2(String name, String label) {
        this.name = name;
        this.label = label;
    }

    /**
     * Returns the label, not the name.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
