/*
 * Shares one EntrySpec constant built from two STRING field kinds and an empty string.
 */
package app.core;

public abstract class EmptyStrings {

    public static final EntrySpec EMPTY_VALUE = new EntrySpec(FieldKinds.STRING, FieldKinds.STRING, "");
}
