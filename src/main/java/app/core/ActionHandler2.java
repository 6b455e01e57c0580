package app.core;

/**
 * Joins FunctionBase and ComposeLambda7 into one type without adding members.
 */
public interface ActionHandler2 extends FunctionBase, ComposeLambda7 {
}
