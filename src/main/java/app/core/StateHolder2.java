/*
 * StateHolderBase subclass that adds a single public, mutable SourceBase field.
 */
package app.core;

public final class StateHolder2 extends StateHolderBase {
    public SourceBase state;
}
