/*
 * Chains several InfoFactory instances behind one InfoFactory. isSupported is true if any member
 * supports the class, and messageInfoFor delegates to the first supporting member in array order.
 * factories must be assigned before either method runs.
 */
package app.core;

public final class FactoryRegistry implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (InfoFactory infoFactory : this.factories) {
            if (infoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeInfo messageInfoFor(Class cls) {
        for (InfoFactory infoFactory : this.factories) {
            if (infoFactory.isSupported(cls)) {
                return infoFactory.messageInfoFor(cls);
            }
        }
        // Reached only when no member claims the class; the exception message names it.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
