/*
 * Lifecycle state created with the value 2 that holds two labeled items and uses the first item's
 * title as its label.
 */
package app.core;

public final class ValueSelector extends LifecycleState {
    public final LabeledItem first;
    public final LabeledItem second;

    public ValueSelector(LabeledItem first, LabeledItem second) {
        super(2);
        this.first = first;
        this.second = second;
    }

    @Override
    public final String label() {
        return this.first.title;
    }
}
