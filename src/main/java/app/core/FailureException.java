/*
 * Abstract checked exception base that declares no members of its own.
 */
package app.core;

public abstract class FailureException extends Exception {
}
