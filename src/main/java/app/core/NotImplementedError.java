/*
 * An Error raised for operations that are not implemented, with a default message or one supplied
 * by the caller. It is not caught by handlers for Exception.
 */
package app.core;

public final class NotImplementedError extends Error {

    public NotImplementedError() {

        super("An operation is not implemented.");

    }

    public NotImplementedError(final String exceptionMessage) {

        super(exceptionMessage);

    }

}
