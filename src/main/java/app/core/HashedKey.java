/*
 * Key whose hash depends only on separator, label and name; items and weight are stored but play
 * no part in hashCode.
 */
package app.core;

import java.util.ArrayList;

public final class HashedKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String name;
    public final String label;

    public HashedKey(ArrayList items, char separator, double weight, String name, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    public static int computeHash(char separator, String label, String name) {
        // Seeds the label hash with separator times 31, so ',' (44) gives a seed of 1364, then
        // adds the name's hash; a null name throws NullPointerException.
        return MiscHelpers.hashString(label, separator * 31, 31) + name.hashCode();
    }

    @Override
    public final int hashCode() {
        return computeHash(this.separator, this.label, this.name);
    }
}
