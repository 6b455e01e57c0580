/*
 * One-argument function that ignores its argument and builds a new object from the
 * DependencyBundle given at construction. Case 0 returns a ComponentFactory; every other index
 * returns a PanelConfig.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;


public final class ModelMappingFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int caseIndex;
    public final DependencyBundle dataSource;

    public ModelMappingFunction(DependencyBundle dependencyBundle, int n) {
        this.caseIndex = n;
        this.dataSource = dependencyBundle;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            default: {
                NetworkConfig network = this.dataSource.network;
                String title = network.title;
                String subtitle = network.subtitle;
                String iconUrl = network.iconUrl;
                String description = network.description;
                String actionLabel = network.actionLabel;
                // Copies five strings from the network config in order and passes false for both
                // trailing flags.
                PanelConfig panelConfig = new PanelConfig(title, subtitle, iconUrl, description, actionLabel, false, false);
                return panelConfig;
            }
            case 0: 
        }
        DependencyBundle dependencyBundle = this.dataSource;
        ImageLoader settings = dependencyBundle.settings;
        MixedHandler analytics = dependencyBundle.analytics;
        InsetsManager logger = dependencyBundle.logger;
        // The arguments go in as settings, logger, analytics, then the literal 6, an order that
        // differs from the order in which the fields are read above.
        ComponentFactory componentFactory = new ComponentFactory(settings, logger, analytics, 6);
        return componentFactory;
    }
}
