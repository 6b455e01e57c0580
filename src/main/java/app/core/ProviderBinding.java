package app.core;

public interface ProviderBinding extends ProviderContract, ComposeLambda7 {
    /**
     * Adds a config accessor to ProviderContract and ComposeLambda7.
     */
    ActionHandler2 getConfig();
}
