/*
 * Runtime component that holds a context controller and an insets manager. At construction it
 * builds one property set from PropertyScope.INSTANCE: a key and a bundle value read through
 * UiHelpers6, paired into a single-entry ScopedProperties. Each createRestorer call builds a new
 * DefaultStateRestorer from an ActionLambda4 that refers back to this component and a fixed
 * RestorerConfig.
 */
package app.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

@SuppressWarnings("ClassName")
public final class SerializerFactory implements RuntimeComponent {
    public final DefaultHeartBeatController context;
    public final ScopedProperties properties;
    public final InsetsManager insets;

    public SerializerFactory(final DefaultHeartBeatController context, final InsetsManager insets) {
        final PropertyScope params = PropertyScope.INSTANCE;

        this.context = context;
        this.insets = insets;

        final PropertyKey key = UiHelpers6.fromKey(params);
        final BundleValue value = UiHelpers6.readFromBundle(params);
        final ScopedProperty[] entries = {new ValuePair2(key, value)};
        this.properties = new ScopedProperties(entries);
    }

    @Override
    public ScopedProperties getProperties() {
        return properties;
    }

    @Override
    public StateRestorer createRestorer() {
        final ActionLambda4 action = new ActionLambda4(1, this);
        final RestorerConfig config = new RestorerConfig(RestoreKeys.DEFAULT, RestoreCase.CASE_18, RestoreHandlers.DEFAULT, null);
        this.context.getClass();
        return new DefaultStateRestorer(action, config);
    }
}
