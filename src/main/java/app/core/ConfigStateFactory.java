/*
 * A zero-argument function that builds a new config state for owner each time it is called. When
 * kind is 0 it builds ConfigStateDefault; any other value builds ConfigStateAlternate.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigStateFactory extends Lambda implements Function0 {
    public final SessionComponent provider;
    public final RequestRunner owner;
    public final int kind;

    public ConfigStateFactory(RequestRunner requestRunner, SessionComponent sessionComponent, int i) {
        super(0);
        this.kind = i;
        this.owner = requestRunner;
        this.provider = sessionComponent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call creates a new tracker from provider, and only that tracker's enabled
                // flag is passed on.
                return new ConfigStateDefault(owner, provider.createTracker().enabled);
            default:
                return new ConfigStateAlternate(owner, provider.createTracker().enabled);
        }
    }
}
