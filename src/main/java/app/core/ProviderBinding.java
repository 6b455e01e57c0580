package app.core;

import kotlin.jvm.functions.Function2;

public interface ProviderBinding extends ProviderContract, Function2 {
    /**
     * Adds a config accessor to ProviderContract and Function2.
     */
    ActionHandler2 getConfig();
}
