package app.core;

/**
 * The argument that DelegatingInvoker stores and hands to its inner suspending lambda.
 */
public interface DelegateArg {
}
