/*
 * Describes an object identified by a key that is bound to a HostScope by attach and unbound by
 * release.
 */
package app.core;

public interface KeyedHandle {
    void attach(HostScope host);

    void release();

    HostScope getHost();

    Object getKey();

    HandleState getState();
}
