/*
 * Reads two option bits as enable flags, where a set bit disables. For example, i = 1 gives
 * primary false and secondary true.
 */
package app.core;

public abstract class OptionFlags {
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public OptionFlags(int i) {
        this.primaryEnabled = (i & 1) == 0;
        this.secondaryEnabled = (i & 2) == 0;
    }
}
