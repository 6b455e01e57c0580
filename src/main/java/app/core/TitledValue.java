/*
 * Base for values carrying an integer rank and a label. Subclasses supply the summary text.
 */
package app.core;

public abstract class TitledValue {
    public final int rank;
    public final String label;

    public TitledValue(int rank, String label) {
        this.rank = rank;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public abstract String getSummary();
}
