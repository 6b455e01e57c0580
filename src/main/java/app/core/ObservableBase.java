package app.core;

/**
 * Abstract and adds no members; it only joins ComposeHostView2 with Reducer.
 */
public abstract class ObservableBase extends ComposeHostView2 implements Reducer {
}
