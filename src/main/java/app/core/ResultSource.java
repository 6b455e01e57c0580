/*
 * Implemented by types that expose an ItemSet3 through getSource.
 */
package app.core;

public interface ResultSource {
	ItemSet3 getSource();
}
