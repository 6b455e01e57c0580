package app.core;

/** The owner that ForegroundObserver2 is built for; it reads no member of it. */
public class SessionOwner {
}
