package app.core;

public  interface Transformer {
	/**
	 * The result is an untyped Object, and implementations decide what it holds.
	 */
	Object transform(Continuation continuation);
}
