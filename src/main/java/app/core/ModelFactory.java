/*
 * One-argument function whose behaviour depends on mode. Mode 0 produces the podcast UI state: it
 * restores the state from a saved Bundle when one holds it and otherwise builds it from the
 * environment. Any other mode builds the presenter from the environment and the given selection
 * state. On both state paths, a non-null resolver is applied last through
 * OptionsSheet.withSection.
 */
package app.core;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.LinkedHashSet;

public final class ModelFactory extends Lambda implements Function1 {
    public final int mode;
    public final ModelEnvironment environment;
    public final ClipsSection resolver;

    public ModelFactory(ModelEnvironment environment, ClipsSection resolver, int type) {
        super(1);
        this.mode = type;
        this.environment = environment;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                Bundle savedState = (Bundle) p1;
                ModelEnvironment env = this.environment;
                Object model;
                // A null Bundle, or one without a "PodcastModel" entry, falls through to a fresh
                // state. BundleCompat reads the entry with its class type checked.
                if (savedState != null) {
                    model = BundleCompat.getParcelable(savedState, "PodcastModel", PodcastUiState.class);
                    if (model != null) {
                        ClipsSection resolver = this.resolver;
                        return (PodcastUiState) (resolver != null ? OptionsSheet.withSection((PodcastUiState) model, resolver) : model);
                    }
                }
                boolean fromDeepLink = env.featureFlags.isEnabled();
                // forceRefresh is true for every config kind except ServiceDispatcher.KIND_16.
                boolean forceRefresh = !env.config.kind.equals(ServiceDispatcher.KIND_16);
                String title = env.name;
                LinkedHashSet availableFilters = env.filters;
                LinkedHashSet availableSorts = env.sorts;
                LinkedHashSet availableSorts2 = env.categories;
                model = new PodcastUiState(title, fromDeepLink, availableFilters, availableSorts, availableSorts2, forceRefresh, 416);
                ClipsSection resolver = this.resolver;
                return (PodcastUiState) (resolver != null ? OptionsSheet.withSection((PodcastUiState) model, resolver) : model);
            }
            default: {
                SelectionState2 dispatcher = (SelectionState2) p1;
                // Every mode other than 0 lands here, so p1 must be a SelectionState2 or the cast
                // throws.
                return new PodcastPresenter(this.environment.imageLoader, this.environment.holder, this.environment.source, dispatcher.getExtractorFactory(), dispatcher, this.environment.handler, this.environment.shouldRefresh, this.resolver, new LambdaDispatcher(0, this.environment));
            }
        }
    }
}
