/*
 * Holds one static ThreadLocal shared by all users, so each thread sees its own value.
 */
package app.core;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal current = new ThreadLocal();
}
