/*
 * A single ComponentFactory whose construction recipe depends on the integer kind fixed at
 * construction; source is a provider or another factory depending on that kind. Kinds 0 to 2 cast
 * the configuration to a kind-specific type, get a dependency from source as a ProviderFactory4
 * and wrap it in a new component; any other kind forwards the whole call to source as a
 * ComponentFactory.
 */
package app.core;

import android.os.Parcelable;

public final class FactoryRouter implements ComponentFactory {
    public final int kind;
    public final Object source;

    public FactoryRouter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ScreenComponent create(Parcelable configuration, DependencyScope dependencies, Object key) {
        Object source = this.source;
        // Every branch casts key to EmptyArgs, so any other non-null key type throws
        // ClassCastException, as does a configuration or source of the wrong type for the kind.
        switch (this.kind) {
            case 0: {
                ScreenArgs args = (ScreenArgs) configuration;
                EmptyArgs key2 = (EmptyArgs) key;
                DelegateHolder delegate = (DelegateHolder) ((ProviderFactory4) source).get();
                RouteMarker marker = RouteMarker.INSTANCE;
                return new DelegateComponent(delegate);
            }
            case 1: {
                ComponentConfig config = (ComponentConfig) configuration;
                EmptyArgs key2 = (EmptyArgs) key;
                DelegateHolder delegate = (DelegateHolder) ((ProviderFactory4) source).get();
                Icon2 icon = config.icon;
                return new ConfiguredComponent(delegate, config, icon);
            }
            case 2: {
                ParcelableString4 value = (ParcelableString4) configuration;
                EmptyArgs key2 = (EmptyArgs) key;
                ServiceHandle service = (ServiceHandle) ((ProviderFactory4) source).get();
                return new StringComponent(service, value);
            }
            default: {
                EmptyArgs key2 = (EmptyArgs) key;
                return ((ComponentFactory) source).create(configuration, dependencies, key2);
            }
        }
    }

}
