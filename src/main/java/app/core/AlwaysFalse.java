/*
 * Flag supplier whose isEnabled returns false on every call.
 */
package app.core;

public final class AlwaysFalse implements FlagSupplier
{
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
