/*
 * Logged-out state that carries the logout cause and always prints as LoggedOut, whatever the
 * cause.
 */
package app.core;

public final class LoggedOutState implements PageArgs, LoginState, CauseHolder {

    public final LogoutCause cause;

    @Override
    public final LogoutCause getCause() {
        return this.cause;
    }

    @Override
    public final String toString() {
        return "LoggedOut";
    }

    public LoggedOutState(LogoutCause cause) {
        this.cause = cause;
    }
}
