package app.core;

/** Receives failed assertions and notes; Assertions.DEFAULT holds the one in use. */
public interface AssertionHandler {
}
