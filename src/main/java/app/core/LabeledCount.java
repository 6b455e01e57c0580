/*
 * Holds a name paired with an integer count and adds no behavior of its own.
 */
package app.core;

public final class LabeledCount extends PollUiUtils {
    public final String name;
    public final int count;

    public LabeledCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
