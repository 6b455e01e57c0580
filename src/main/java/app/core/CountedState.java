/*
 * ViewState subtype that carries one count, fixed at construction.
 */
package app.core;

public final class CountedState extends ViewState {
    public final int count;

    public CountedState(int i) {
        this.count = i;
    }
}
