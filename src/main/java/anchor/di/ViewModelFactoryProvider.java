/*
 * Builds a new ViewModelFactory on every get(). It passes in the map from ViewModel classes to
 * their providers, fetched from mapProvider at that moment. No null check is needed, since the
 * result comes straight from a constructor.
 */
package anchor.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }


    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        return new ViewModelFactoryProvider(mapProvider);
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(mapProvider.get());
    }
}
