/*
 * Supplies a lazily computed value for a reflected property, with the mode field choosing how.
 * Mode 0 looks up a value in the descriptor's containing scope and falls back to resolving it with
 * default settings when that lookup gives null. Every other mode builds a property getter.
 */
package app.core;

public final class LazyValueProvider implements NullaryFunction {
    public final int mode;
    public final ReflectedProperty owner;

    public LazyValueProvider(final ReflectedProperty owner, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                return ReflectionHelpers.createPropertyGetter(this.owner, true);
            case 0:
                final ReflectedMember member = this.owner;
                final ResolvedValue resolved = member.getDescriptor().getContainingScope().findValue();
                // The fallback resolves from the same containing scope, so it runs only when no
                // value was found there.
                return resolved == null ? Resolver.resolve(member.getDescriptor().getContainingScope(), ResolveDefaults.DEFAULT) : resolved;
        }
    }
}
