/*
 * Declares a SourceBase that accepts a FocusState as its listener.
 */
package app.core;

public interface EventSource extends SourceBase {
    void setListener(FocusState focusState);
}
