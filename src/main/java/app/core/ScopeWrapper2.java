/*
 * ScopeBase subclass that only forwards its ScopeOwner to the superclass.
 */
package app.core;

public final class ScopeWrapper2 extends ScopeBase {
    public ScopeWrapper2(ScopeOwner scopeOwner) {
        super(scopeOwner);
    }
}
